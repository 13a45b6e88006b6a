package com.calnora.threecardmonte.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calnora.threecardmonte.utils.Utility;

/**
 * Fired 12 hours after a lost deal left the balance at 0 (MainActivity.setAlarm): gives the player
 * the starting balance back.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Utility.setCurrentBalance(context, Utility.STARTING_BALANCE);
    }
}
