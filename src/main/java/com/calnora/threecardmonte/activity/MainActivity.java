/*
 * Runs a three-card monte round. The player stakes coins against a balance stored through Utility
 * and presses Deal. The queen flips face down and the cards swap places ten times, then the player
 * taps a card. A match adds the stake to the stored balance, and a miss subtracts it. A result
 * image shows for three seconds before resetDeal rebuilds the table and re-enables the controls.
 * Where the queen is gets tracked by the integer tags on the three card views, which move between
 * views during swaps while the views themselves stay put. Round state sits in static fields that
 * every instance shares, and flips and swaps are chained through animation listeners rather than
 * sequential calls.
 */
package com.calnora.threecardmonte.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnora.threecardmonte.R;
import com.calnora.threecardmonte.receiver.AlarmReceiver;
import com.calnora.threecardmonte.utils.Utility;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.relativeLayoutParent)
    RelativeLayout relativeLayoutParent;
    @BindView(R.id.btnDeal)
    ImageView btnDeal;
    @BindView(R.id.btnCoin_10)
    ImageView btnCoin_10;
    @BindView(R.id.btnCoin_50)
    ImageView btnCoin_50;
    @BindView(R.id.btnCoin_100)
    ImageView btnCoin_100;
    @BindView(R.id.btnCoin_500)
    ImageView btnCoin_500;
    @BindView(R.id.btnCoin_1000)
    ImageView btnCoin_1000;
    @BindView(R.id.btnReset)
    ImageView btnReset;
    @BindView(R.id.txtViewCurrentBalance)
    TextView txtViewCurrentBalance;
    @BindView(R.id.txtViewDealBalance)
    TextView txtViewDealBalance;
    @BindView(R.id.imageViewAlert)
    ImageView imageViewAlert;
    @BindView(R.id.btnHelp)
    ImageView btnHelp;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * The three card views, in fixed screen order. Their tags start equal to their index and are
     * exchanged by each swap.
     */
    private ImageView imagearray[] = new ImageView[3];
    /**
     * The view showing the queen when the round starts; Deal flips this view face down to begin
     * the shuffle.
     */
    private static ImageView queenImage;
    /**
     * Tag value (0 to 2) of the queen card; a tapped card wins when its current tag equals this.
     */
    private static int queenLocation = 0;
    /**
     * Direction of the next flip: true makes the next flip's midpoint show the queen face, false
     * shows the card back. The second half of every flip toggles it.
     */
    private boolean isBackOfCardShowing = true;
    /**
     * The two halves of the most recent flip. The listeners tell the halves apart by comparing
     * against these fields, so a new flip replaces what they match.
     */
    private Animation animation1, animation2;
    /**
     * Allows one pick per round; resetDeal clears it.
     */
    private boolean isCardClicked = false;
    /**
     * Stored balance as read at round start. Win and loss are computed from this, not from the net
     * shown during staking.
     */
    private static int CURRENT_BALANCE = 0;
    /**
     * Balance left after the current stake, used to cap further stakes. For example, with 100
     * stored and the default 10 staked, it is 90.
     */
    private static int tmp_balance = 0;
    /**
     * Total staked this round. With 100 stored, a stake of 10 plus 50 gives 60, so a win stores
     * 160 and a loss stores 40.
     */
    private static int DEAL_BALANCE = 0;


    private static final int COIN_AMOUNT_10 = 10;
    private static final int COIN_AMOUNT_50 = 50;
    private static final int COIN_AMOUNT_100 = 100;
    private static final int COIN_AMOUNT_500 = 500;
    private static final int COIN_AMOUNT_1000 = 1000;
    /**
     * Swaps completed in the current shuffle; only the left-copy listener advances it, and it
     * resets at 10.
     */
    private static int counter;
    /**
     * Looping shuffle sound, created on each Deal and stopped and released after the tenth swap.
     */
    private MediaPlayer mediaPlayerSwipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView, which uses the bound fields. initView also fills
        // imagearray, which the listener loop below needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();

        for (int id = 0; id < imagearray.length; id++) {
            imagearray[id].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "CLICK TAG ==> " + v.getTag());
                    if (!isCardClicked) {
                        // Tags hold boxed ints from setTag, so toString and valueOf turn them back
                        // into a number for the comparison.
                        if (queenLocation == Integer.valueOf(v.getTag().toString())) {

                            cardFlipAnimation((ImageView) v);
                            Log.d(TAG, "total balance is ==> " + (DEAL_BALANCE + CURRENT_BALANCE));
                            // Win: the stored balance becomes the round-start balance plus the
                            // stake, e.g. 100 + 60 = 160. The label is then refreshed from the
                            // stored value.
                            Utility.setCurrentBalance(MainActivity.this, (DEAL_BALANCE + CURRENT_BALANCE));
                            DEAL_BALANCE = 0;
                            updateUI(Utility.getCurrentBalance(MainActivity.this), DEAL_BALANCE);
                            showAlert("right");
                        } else {
                            Log.d(TAG, "lost balance is ==> " + (CURRENT_BALANCE - DEAL_BALANCE));
                            // Loss: the stored balance becomes the round-start balance minus the
                            // stake, e.g. 100 - 60 = 40. The stake never exceeds the start
                            // balance, so this cannot go below zero.
                            Utility.setCurrentBalance(MainActivity.this, (CURRENT_BALANCE - DEAL_BALANCE));
                            DEAL_BALANCE = 0;
                            updateUI(Utility.getCurrentBalance(MainActivity.this), DEAL_BALANCE);
                            // A loss that empties the balance schedules the twelve-hour alarm and
                            // a notice four seconds later.
                            if (Utility.getCurrentBalance(MainActivity.this) == 0) {
                                setAlarm();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A closed or recreated screen has no window for it; the
                                        // next one shows the notice when it starts.
                                        if (!isFinishing() && !isChangingConfigurations())
                                            Utility.showAlert(MainActivity.this, "", "Your current balance is zero. Please try again after some time.");
                                    }
                                }, 4000);
                            }

                            // Reveal where the queen actually was
                            for (int index = 0; index < imagearray.length; index++) {
                                Log.d(TAG, "image.getTAg() ==> " + imagearray[index].getTag());
                                // The view whose tag now equals queenLocation is where the queen
                                // ended up. Tags are unique 0 to 2, so the first match is the only
                                // one.
                                if (queenLocation == Integer.valueOf(imagearray[index].getTag().toString())) {
                                    cardFlipAnimation(imagearray[index]);
                                    break;
                                }
                            }
                            showAlert("wrong");
                        }
                        // Set after either outcome, so further taps do nothing until resetDeal
                        // clears it.
                        isCardClicked = true;
                    }
                }
            });
        }
        // Picks the queen for the first round, shows it face up and places the default stake of
        // 10.
        showCard();

        btnDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stake is zero after Reset, or when the balance was under 10 so the default
                // stake was refused.
                if (DEAL_BALANCE == 0) {
                    Toast.makeText(MainActivity.this, "Please choose the deal amount", Toast.LENGTH_SHORT).show();
                } else {
                    // Cards stay untappable during the shuffle; the tenth swap re-enables them.
                    for (int i = 0; i < imagearray.length; i++) {
                        imagearray[i].setEnabled(false);
                    }
                    mediaPlayerSwipe = MediaPlayer.create(MainActivity.this, R.raw.shuffling_card);
                    mediaPlayerSwipe.setLooping(true);
                    mediaPlayerSwipe.start();
                    // isBackOfCardShowing is false here, so this flip turns the queen face down,
                    // and its second half starts the swap loop.
                    cardFlipAnimation(queenImage);
                    // Every control stays disabled until showAlert's delayed runnable re-enables
                    // it after the result. That also stops onResume from resetting mid-round.
                    btnDeal.setEnabled(false);
                    btnReset.setEnabled(false);
                    btnCoin_10.setEnabled(false);
                    btnCoin_50.setEnabled(false);
                    btnCoin_100.setEnabled(false);
                    btnCoin_500.setEnabled(false);
                    btnCoin_1000.setEnabled(false);
                }


            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stake without touching the stored balance. Unlike resetDeal, it
                // places no default stake, so Deal refuses until a coin is tapped.
                DEAL_BALANCE = 0;
                CURRENT_BALANCE = Utility.getCurrentBalance(MainActivity.this);
                tmp_balance = CURRENT_BALANCE;
                updateUI(CURRENT_BALANCE, DEAL_BALANCE);
            }
        });

        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Only the five coin buttons are registered with this listener, in initView; each adds its
        // amount to the stake.
        switch (v.getId()) {
            case R.id.btnCoin_10:
                setDealAmount(COIN_AMOUNT_10);
                break;
            case R.id.btnCoin_50:
                setDealAmount(COIN_AMOUNT_50);
                break;
            case R.id.btnCoin_100:
                setDealAmount(COIN_AMOUNT_100);
                break;
            case R.id.btnCoin_500:
                setDealAmount(COIN_AMOUNT_500);
                break;
            case R.id.btnCoin_1000:
                setDealAmount(COIN_AMOUNT_1000);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the screen starts a fresh deal from the stored balance, unless a deal
        // is under way: Deal stays disabled from its click until the result's reset.
        if (btnDeal.isEnabled())
            resetDeal();
    }

    /**
     * Rebuilds the table for a new round: it looks up the card views again and sets their tags
     * back to their index, which undoes the previous shuffle's tag swaps. The cards are disabled
     * and shown face down, the balances are reloaded from storage, and showCard picks a new queen.
     */
    private void resetDeal() {
        isBackOfCardShowing = true;
        isCardClicked = false;
        imagearray[0] = findViewById(R.id.img1);
        imagearray[0].setTag(0);
        imagearray[1] = findViewById(R.id.img2);
        imagearray[1].setTag(1);
        imagearray[2] = findViewById(R.id.img3);
        imagearray[2].setTag(2);
        for (int i = 0; i < imagearray.length; i++) {
            imagearray[i].setEnabled(false);
            imagearray[i].clearAnimation();
            // Puts the back image on all three cards, including any left face up by the last
            // result.
            imagearray[i].setImageDrawable(getResources().getDrawable(R.mipmap.card));
        }

        DEAL_BALANCE = 0;
        CURRENT_BALANCE = Utility.getCurrentBalance(MainActivity.this);
        tmp_balance = CURRENT_BALANCE;
        updateUI(CURRENT_BALANCE, DEAL_BALANCE);
        showCard();
    }

    /**
     * Cancels running card animations, chooses the queen position, flips it face up and places the
     * default 10 stake. It relies on tags equalling indexes, as set by initView or resetDeal, so
     * the chosen index is also the queen's tag.
     */
    private void showCard() {
        for (int i = 0; i < imagearray.length; i++) {
            imagearray[i].clearAnimation();
        }
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, one per card.
        int randomImage = random.nextInt(3);
        Log.d(TAG, "randomImage ==> " + randomImage);
        queenLocation = randomImage;
        queenImage = imagearray[randomImage];
        cardFlipAnimation(queenImage);
        setDealAmount(COIN_AMOUNT_10);
    }

    /**
     * Sets up the cards with tags 0 to 2, disabled until a shuffle ends, and routes the coin
     * buttons to onClick. It then reads the stored balance, shows it and loads the banner ad.
     */
    private void initView() {

        imagearray[0] = findViewById(R.id.img1);
        imagearray[0].setTag(0);
        imagearray[1] = findViewById(R.id.img2);
        imagearray[1].setTag(1);
        imagearray[2] = findViewById(R.id.img3);
        imagearray[2].setTag(2);

        for (int i = 0; i < imagearray.length; i++) {
            imagearray[i].setEnabled(false);
            imagearray[i].clearAnimation();
        }

        btnCoin_10.setOnClickListener(this);
        btnCoin_50.setOnClickListener(this);
        btnCoin_100.setOnClickListener(this);
        btnCoin_500.setOnClickListener(this);
        btnCoin_1000.setOnClickListener(this);


        CURRENT_BALANCE = Utility.getCurrentBalance(MainActivity.this);
        // A zero balance only shows a notice here. Stakes are still refused, because tmp_balance
        // of 0 is under every coin amount.
        if (CURRENT_BALANCE == 0) {
            Utility.showAlert(MainActivity.this, "", "Your current balance is zero. Please try again after some time.");
        }
        tmp_balance = CURRENT_BALANCE;
        updateUI(CURRENT_BALANCE, DEAL_BALANCE);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }

    /**
     * setDealAmount passes tmp_balance, so the label then shows the balance net of the stake.
     */
    private void updateUI(int currentBalance, int dealBalance) {
        txtViewCurrentBalance.setText("Current Balance : $ " + currentBalance);
        txtViewDealBalance.setText("$ " + dealBalance);
    }

    private void setDealAmount(int amountValue) {
        // A stake is accepted only if the remaining balance covers it. For example, with 40 left,
        // tapping 50 is refused and nothing changes.
        if (tmp_balance >= amountValue) {
            DEAL_BALANCE += amountValue;
            tmp_balance -= amountValue;
            updateUI(tmp_balance, DEAL_BALANCE);
            playSound(R.raw.coins);
            // Each accepted stake pulses the Deal button.
            ViewAnimator.animate(btnDeal)
                    .pulse()
                    .duration(1000)
                    .repeatCount(2).start();
        } else {
            playSound(R.raw.wrong);
            Toast.makeText(this, "Balance is not enough for this deal.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the result image for "right" or "wrong". Any string still schedules the reset below.
     */
    private void showAlert(String state) {
        if (state.equalsIgnoreCase("right")) {
            playSound(R.raw.right);
            imageViewAlert.setImageDrawable(getResources().getDrawable(R.mipmap.right));
            imageViewAlert.setVisibility(View.VISIBLE);
        } else if (state.equalsIgnoreCase("wrong")) {
            playSound(R.raw.wrong);
            imageViewAlert.setImageDrawable(getResources().getDrawable(R.mipmap.wrong));
            imageViewAlert.setVisibility(View.VISIBLE);
        }

        // After 3000 ms this runnable hides the result, rebuilds the round and only then
        // re-enables the controls. It is the only place that re-enables them after a Deal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewAlert.setVisibility(View.GONE);
                resetDeal();
                btnDeal.setEnabled(true);
                btnReset.setEnabled(true);
                btnCoin_10.setEnabled(true);
                btnCoin_50.setEnabled(true);
                btnCoin_100.setEnabled(true);
                btnCoin_500.setEnabled(true);
                btnCoin_1000.setEnabled(true);
            }
        }, 3000);
    }

    /**
     * Plays a short sound and releases its player once it has finished.
     */
    private void playSound(int soundId) {
        // Each call gets its own player, so overlapping sounds do not cut each other off.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, soundId);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mediaPlayer.start();
    }

    /**
     * Loads both halves of a flip, each with a listener for this view, and starts the first. The
     * listener starts the second half when the first ends.
     */
    public void cardFlipAnimation(ImageView imageView) {
        animation1 = AnimationUtils.loadAnimation(this, R.anim.to_middle);
        animation1.setAnimationListener(new AnimationFlipListener(imageView));
        animation2 = AnimationUtils.loadAnimation(this, R.anim.from_middle);
        animation2.setAnimationListener(new AnimationFlipListener(imageView));
        imageView.clearAnimation();
        imageView.setAnimation(animation1);
        imageView.startAnimation(animation1);
    }

    /**
     * Drives one flip on one view. It decides which half ended by identity against the animation1
     * and animation2 fields.
     */
    private class AnimationFlipListener implements Animation.AnimationListener {
        private ImageView imageView;

        public AnimationFlipListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // At the midpoint the drawable is swapped, to the queen if the back was showing and to
            // the card back otherwise; then the second half starts.
            if (animation == animation1) {
                if (isBackOfCardShowing)
                    imageView.setImageResource(R.mipmap.queen);
                else
                    imageView.setImageResource(R.mipmap.card);

                imageView.clearAnimation();
                imageView.setAnimation(animation2);
                imageView.startAnimation(animation2);

            } else {
                // Reached by the end of any animation other than the current first half, in
                // practice the second half, and records that the face has changed.
                isBackOfCardShowing = !isBackOfCardShowing;
            }
            if (animation == animation2) {
                Log.d(TAG, "afteranimation2 ==> isBackOfCardShowing " + isBackOfCardShowing);
                // Only a flip that has just turned the queen face down starts the shuffle. The
                // opening flip (true to false) does not; the flip after Deal (false to true) does.
                if (isBackOfCardShowing)
                    startAnimation();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

    }

    private void startAnimation() {
        // Picks two card indexes at random and retries until they differ; each try has a 1 in 3
        // chance of a repeat.
        int t1 = 0 + new Random().nextInt(3);
        int t2 = 0 + new Random().nextInt(3);
        if (t1 != t2) {
            Log.e(TAG, "t1 : " + t1 + ", t2 : " + t2);
            // The real cards are hidden while moving copies of them cross the row; the listeners
            // show them again.
            imagearray[t1].setVisibility(View.INVISIBLE);
            imagearray[t2].setVisibility(View.INVISIBLE);

            int imgTag1 = Integer.valueOf(imagearray[t1].getTag().toString());
            int imgTag2 = Integer.valueOf(imagearray[t2].getTag().toString());

            Log.d(TAG, "Tag before  1= " + imgTag1);
            Log.d(TAG, "Tag before  2= " + imgTag2);

            // Exchanging the tags moves the cards logically while the views stay in place. For
            // example, with tags 0,1,2 and t1=0, t2=2, the tags become 2,1,0, and a queen at tag 0
            // is now the right-hand view.
            imagearray[t1].setTag(imgTag2);
            imagearray[t2].setTag(imgTag1);

            // The two calls pass the views in opposite order, so one copy travels each way.
            swipeLeftAnimation(imagearray[t1], imagearray[t2]);
            swipeRightAnimation(imagearray[t2], imagearray[t1]);
        } else {
            startAnimation();
        }
    }


    /**
     * Adds a copy of imageView1's image to the parent layout and slides it from imageView1's
     * screen x toward imageView2's. The real views never move.
     */
    private void swipeLeftAnimation(ImageView imageView1, ImageView imageView2) {

        int location[] = new int[2];
        imageView1.getLocationOnScreen(location);
        int location1[] = new int[2];
        imageView2.getLocationOnScreen(location1);

        float startX = location[0];
        // The added term is integer width divided by itself, which is 1 for any laid-out view.
        float endX = location1[0] + imageView2.getWidth() / imageView2.getWidth();

        Log.d(TAG, "startX = " + startX);
        Log.d(TAG, "endX = " + endX);

        ImageView tmpImg = new ImageView(getBaseContext());
        tmpImg.setImageDrawable(imageView1.getDrawable());
        tmpImg.setLayoutParams(new FrameLayout.LayoutParams(imageView1.getWidth(), imageView1.getHeight(), Gravity.CENTER));
        relativeLayoutParent.addView(tmpImg);
        // The motion is horizontal only, and the screen x values act as offsets from the copy's
        // own layout position.
        TranslateAnimation animation = new TranslateAnimation(startX, endX, 0, 0);
        animation.setDuration(230);
        animation.setFillAfter(false);
        animation.setAnimationListener(new MyAnimationListenerLeft(tmpImg, imageView1, imageView2));
        tmpImg.startAnimation(animation);

        Log.d(TAG, "Tag after  1 = " + imageView1.getTag());
        Log.d(TAG, "Tag after  2 = " + imageView2.getTag());

    }

    /**
     * Cleans up one swap's left-moving copy and drives the swap loop. Only this listener counts,
     * so each swap is counted once.
     */
    private class MyAnimationListenerLeft implements Animation.AnimationListener {

        ImageView tmpImg, firstImg, secondImg;

        MyAnimationListenerLeft(ImageView tmpImg, ImageView firstImg, ImageView secondImg) {
            this.tmpImg = tmpImg;
            this.firstImg = firstImg;
            this.secondImg = secondImg;
        }

        @Override
        public void onAnimationStart(Animation animation) {


        }

        @Override
        public void onAnimationEnd(Animation animation) {
            tmpImg.clearAnimation();
            relativeLayoutParent.removeView(tmpImg);
            firstImg.setVisibility(View.VISIBLE);
            secondImg.setVisibility(View.VISIBLE);
            Log.d(TAG, "animation end ==> left ");
            // Keep swapping cards until 10 swaps have been done, then let the player pick
            counter++;
            // Swaps 1 to 9 start another swap. The tenth resets the count, stops the shuffle sound
            // and lets the player pick.
            if (counter < 10) {
                // Posted so that the right copy's end, which also shows these cards, comes first.
                relativeLayoutParent.post(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation();
                    }
                });
            } else if (counter == 10) {
                counter = 0;
                mediaPlayerSwipe.stop();
                mediaPlayerSwipe.release();
                for (int j = 0; j < imagearray.length; j++) {
                    imagearray[j].setEnabled(true);
                }

            }


        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Cleans up the right-moving copy and shows both cards again; it does not count swaps.
     */
    private class MyAnimationListenerRight implements Animation.AnimationListener {

        ImageView tmpImg, firstImg, secondImg;

        MyAnimationListenerRight(ImageView tmpImg, ImageView firstImg, ImageView secondImg) {
            this.tmpImg = tmpImg;
            this.firstImg = firstImg;
            this.secondImg = secondImg;
        }

        @Override
        public void onAnimationStart(Animation animation) {


        }

        @Override
        public void onAnimationEnd(Animation animation) {
            tmpImg.clearAnimation();
            relativeLayoutParent.removeView(tmpImg);
            firstImg.setVisibility(View.VISIBLE);
            secondImg.setVisibility(View.VISIBLE);
            Log.d(TAG, "animation end ==> right ");

        }

        @Override
        public void onAnimationRepeat(Animation animation) {


        }
    }

    /**
     * Same as swipeLeftAnimation. It is called with the views in reverse order so that its copy
     * travels the other way.
     */
    private void swipeRightAnimation(ImageView imageView1, ImageView imageView2) {

        int location[] = new int[2];
        imageView1.getLocationOnScreen(location);
        int location1[] = new int[2];
        imageView2.getLocationOnScreen(location1);

        float startX = location[0];
        float endX = location1[0] + imageView2.getWidth() / imageView2.getWidth();
        Log.d(TAG, "startX = " + startX);
        Log.d(TAG, "endX = " + endX);

        ImageView tmpImg = new ImageView(getBaseContext());
        tmpImg.setImageDrawable(imageView1.getDrawable());
        tmpImg.setLayoutParams(new FrameLayout.LayoutParams(imageView1.getWidth(), imageView1.getHeight(), Gravity.CENTER));
        relativeLayoutParent.addView(tmpImg);
        TranslateAnimation animation = new TranslateAnimation(startX, endX, 0, 0);
        animation.setDuration(230);
        animation.setFillAfter(false);
        animation.setAnimationListener(new MyAnimationListenerRight(tmpImg, imageView1, imageView2));
        tmpImg.startAnimation(animation);

        Log.d(TAG, "Tag after  1 = " + imageView1.getTag());
        Log.d(TAG, "Tag after  2 = " + imageView2.getTag());
    }

    // Schedules AlarmReceiver to fire 12 hours from now
    public void setAlarm() {
        Log.d(TAG, "Alarm set ==>");
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmReceiver.class);
        // The request code comes from the current time, so alarms set after separate losses get
        // different PendingIntents rather than replacing each other.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, ((int) System.currentTimeMillis()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 12 * 60 * 60 * 1000 = 43,200,000 ms, which fits in an int. RTC_WAKEUP uses wall-clock
        // time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (12 * 60 * 60 * 1000), pendingIntent);
    }


}
