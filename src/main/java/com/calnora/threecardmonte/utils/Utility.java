package com.calnora.threecardmonte.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The stored balance and the app's alert dialog.
 */
public class Utility {
    /**
     * Balance of a first start, and the one AlarmReceiver restores after the player went broke.
     */
    public static final int STARTING_BALANCE = 1000;
    private static final String PREFS_NAME = "three_card_monte";
    private static final String KEY_CURRENT_BALANCE = "current_balance";

    public static int getCurrentBalance(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_CURRENT_BALANCE, STARTING_BALANCE);
    }

    // commit, not apply: callers read the balance back at once.
    public static void setCurrentBalance(Context context, int balance) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(KEY_CURRENT_BALANCE, balance).commit();
    }

    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
