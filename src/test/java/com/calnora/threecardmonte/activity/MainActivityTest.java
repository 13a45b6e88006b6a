/*
 * Robolectric tests that drive MainActivity through launch, coin stakes, a deal and a pick, going
 * broke, the refill alarm, ButterKnife binding and the help screen. start() builds the activity
 * and sets the shared activity field that every helper reads, so helpers only work after it.
 * idle() advances the paused main looper's clock, so the activity's delays and animations finish
 * in virtual time. Cards are followed by their view tags: faceUpQueenTag takes the queen's tag
 * before a deal, and cardTagged finds the card that carries or lacks it afterwards. Balances are
 * checked both on screen and in Utility's stored value.
 */
package com.calnora.threecardmonte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnora.threecardmonte.R;
import com.calnora.threecardmonte.receiver.AlarmReceiver;
import com.calnora.threecardmonte.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Compared whole against the latest alert dialog's message.
     */
    private static final String ZERO_BALANCE = "Your current balance is zero. Please try again after some time.";
    private MainActivity activity;

    /**
     * Runs before each test, so every MediaPlayer the activity creates gets a 60000 ms duration;
     * the coin test idles 61000 ms to get past it.
     */
    @Before
    public void setUp() {
        // The host's part: media info for the sounds, each a minute long.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets posted start-up work run before assertions, such as the
        // opening stake and the face-up queen.
        idle(1000);
        return activity;
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String balance() {
        // Joins the two text views, e.g. "Current Balance : $ 990 / $ 10" at launch.
        return activity.txtViewCurrentBalance.getText() + " / " + activity.txtViewDealBalance.getText();
    }

    private ImageView card(int index) {
        return activity.findViewById(new int[]{R.id.img1, R.id.img2, R.id.img3}[index]);
    }

    private static boolean showsQueen(ImageView card) {
        // Compares the resource the drawable was created from, so it only works for drawables
        // created from a resource id.
        return shadowOf(card.getDrawable()).getCreatedFromResId() == R.mipmap.queen;
    }

    private Object faceUpQueenTag() {
        Object tag = null;
        for (int i = 0; i < 3; i++) {
            if (showsQueen(card(i))) {
                // A second face-up queen fails here because tag is already set.
                assertEquals("one queen face up", null, tag);
                tag = card(i).getTag();
            }
        }
        assertNotNull("a queen face up", tag);
        return tag;
    }

    private ImageView cardTagged(Object tag, boolean carriesIt) {
        for (int i = 0; i < 3; i++) {
            // With carriesIt false this returns the first card whose tag differs, so always the
            // leftmost card that is not the queen.
            if (tag.equals(card(i).getTag()) == carriesIt) return card(i);
        }
        throw new AssertionError();
    }

    @Test
    public void launchShowsTheScreenWithTheDefaultStake() {
        start();
        assertNotNull(activity.adView);
        // The default 1000 takes a stake of 10 at launch: 1000 - 10 = 990.
        assertEquals("Current Balance : $ 990 / $ 10", balance());
        faceUpQueenTag();
    }

    @Test
    public void coinsAddToTheStakeOnlyWhileTheBalanceLasts() {
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Collects the shadow of each MediaPlayer created from here on, so the coin sounds can be
        // checked at the end.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> sounds.add(shadow));
        start();
        activity.btnCoin_50.performClick();
        // 990 - 50 = 940 left, and the stake grows to 10 + 50 = 60.
        assertEquals("Current Balance : $ 940 / $ 60", balance());
        activity.btnCoin_1000.performClick();
        // 1000 is more than the 940 left, so a toast is shown and the stake stays at 60.
        assertEquals("Balance is not enough for this deal.", ShadowToast.getTextOfLatestToast());
        assertEquals("Current Balance : $ 940 / $ 60", balance());
        activity.btnReset.performClick();
        // Reset returns the stake: 940 + 60 = 1000, stake 0.
        assertEquals("Current Balance : $ 1000 / $ 0", balance());

        idle(61000);
        assertFalse(sounds.isEmpty());
        for (ShadowMediaPlayer sound : sounds) {
            // Past the 60000 ms media length, each player must have been released.
            assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        }
    }

    @Test
    public void dealNeedsAStake() {
        start();
        activity.btnReset.performClick();
        activity.btnDeal.performClick();
        assertEquals("Please choose the deal amount", ShadowToast.getTextOfLatestToast());
        idle(5000);
        // A refused deal leaves Deal enabled, the cards disabled and the queen face up.
        assertTrue(activity.btnDeal.isEnabled());
        assertFalse(card(0).isEnabled());
        faceUpQueenTag();
    }

    /** Deals and counts the swaps: each adds two moving copies to the parent. */
    private Object deal() {
        // Taken before the click, since the queen is face down once the deal ends.
        Object queenTag = faceUpQueenTag();
        int[] copies = {0};
        // Counts only additions; the swap copies removed later do not matter.
        activity.relativeLayoutParent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                copies[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        activity.btnDeal.performClick();
        for (View view : new View[]{activity.btnDeal, activity.btnReset, activity.btnCoin_10, activity.btnCoin_50,
                activity.btnCoin_100, activity.btnCoin_500, activity.btnCoin_1000, card(0), card(1), card(2)}) {
            assertFalse(view.isEnabled());
        }
        idle(5000);
        // 20 copies at two per swap means ten swaps.
        assertEquals(20, copies[0]);
        for (int i = 0; i < 3; i++) {
            assertTrue(card(i).isEnabled());
            assertFalse(showsQueen(card(i)));
        }
        return queenTag;
    }

    @Test
    public void followingTheQueenWinsTheStake() {
        start();
        ImageView queen = cardTagged(deal(), true);
        queen.performClick();
        idle(1000);
        // The stake of 10 is won on top of 1000, so the stored balance becomes 1010.
        assertEquals(1010, Utility.getCurrentBalance(activity));
        assertEquals("Current Balance : $ 1010 / $ 0", balance());
        assertTrue(showsQueen(queen));
        assertEquals(View.VISIBLE, activity.imageViewAlert.getVisibility());
        assertEquals(R.mipmap.right, shadowOf(activity.imageViewAlert.getDrawable()).getCreatedFromResId());
        // The round is already decided, so a second pick must not change the balance.
        cardTagged(queen.getTag(), false).performClick();
        assertEquals(1010, Utility.getCurrentBalance(activity));

        // Three more seconds end the round: the alert hides, controls enable, and a new stake of
        // 10 comes out of 1010, giving 1000 / 10.
        idle(3000);
        assertEquals(View.GONE, activity.imageViewAlert.getVisibility());
        assertTrue(activity.btnDeal.isEnabled());
        assertTrue(activity.btnCoin_10.isEnabled());
        assertEquals("Current Balance : $ 1000 / $ 10", balance());
    }

    @Test
    public void missingTheQueenLosesTheStakeAndShowsIt() {
        start();
        Object queenTag = deal();
        cardTagged(queenTag, false).performClick();
        idle(1000);
        // 1000 - 10 = 990 after a miss.
        assertEquals(990, Utility.getCurrentBalance(activity));
        // The missed queen is turned face up to show where it was.
        assertTrue(showsQueen(cardTagged(queenTag, true)));
        assertEquals(R.mipmap.wrong, shadowOf(activity.imageViewAlert.getDrawable()).getCreatedFromResId());
    }

    /** Stakes the whole stored balance of 10 and misses. */
    private void loseEverything() {
        // Stored before start() so the launch stakes all 10 and shows 0 left.
        Utility.setCurrentBalance(RuntimeEnvironment.getApplication(), 10);
        start();
        assertEquals("Current Balance : $ 0 / $ 10", balance());
        cardTagged(deal(), false).performClick();
        idle(1000);
        assertEquals(0, Utility.getCurrentBalance(activity));
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null while no alert dialog has been shown.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aBrokePlayerIsAskedToComeBackLater() {
        loseEverything();
        assertNull(latestDialogMessage());
        // The zero-balance dialog is expected only once the round ends, within 3500 ms.
        idle(3500);
        assertEquals(ZERO_BALANCE, latestDialogMessage());

        // Clears recorded dialogs so the next check sees only what the relaunch shows.
        ShadowDialog.reset();
        start();
        assertEquals(ZERO_BALANCE, latestDialogMessage());
    }

    @Test
    public void theAlarmRefillsTheBalanceAfterTwelveHours() {
        // Taken before the loss, so the trigger time below is checked against it.
        long lost = System.currentTimeMillis();
        loseEverything();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // 12 hours is 43,200,000 ms after the loss, with one minute of tolerance for the test's
        // own running time.
        assertEquals(lost + 12 * 60 * 60 * 1000, alarm.getTriggerAtMs(), 60 * 1000);
        ShadowPendingIntent pendingIntent = shadowOf(alarm.operation);
        assertTrue(pendingIntent.isBroadcastIntent());
        Intent intent = pendingIntent.getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());

        // Calls the receiver directly instead of waiting for the alarm.
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        assertEquals(Utility.STARTING_BALANCE, Utility.getCurrentBalance(RuntimeEnvironment.getApplication()));
        start();
        assertEquals("Current Balance : $ 990 / $ 10", balance());
    }

    @Test
    public void butterKnifeBindsAndUnbindsTheViews() throws Exception {
        List<Field> bound = new ArrayList<>();
        for (Field field : MainActivity.class.getDeclaredFields()) {
            // Instance View fields only; their count must be 13.
            if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                bound.add(field);
            }
        }
        assertEquals(13, bound.size());
        // Binds a second time over the fields the activity already bound, returning the Unbinder
        // for this binding.
        Unbinder unbinder = ButterKnife.bind(start());
        unbinder.unbind();
        for (Field field : bound) {
            assertNull(field.getName(), field.get(activity));
        }
        // An Unbinder works once; a second unbind throws IllegalStateException.
        assertThrows(IllegalStateException.class, unbinder::unbind);
        ButterKnife.bind(activity);
        for (Field field : bound) {
            assertNotNull(field.getName(), field.get(activity));
        }
        // After rebinding, the field is the very view inflated from the layout.
        assertSame(activity.findViewById(R.id.adView), activity.adView);
    }

    @Test
    public void helpOpensTheRules() {
        start().btnHelp.performClick();
        // The click's intent is recorded rather than launched, so HelpActivity is built from it by
        // hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        // The rules text view is expected as the first child of the content frame.
        TextView rules = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(help.getString(R.string.help_rules), rules.getText().toString());
        assertTrue(rules.getText().toString().contains("follow the queen"));
    }
}
