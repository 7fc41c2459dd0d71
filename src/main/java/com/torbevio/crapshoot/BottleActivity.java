/*
 * Runs a bottle-spin game screen. onCreate binds views, loads art, hooks the start button's
 * touches and sets the remaining-spin count to five; each accepted release on that button reaches
 * doStart by reflection, which spins the bottle a random amount with a looping sound and counts
 * down. Once the count drops below zero a coin is charged and an insert-coin GIF plays, whose end
 * calls doInit again. The end bar slides a pause panel in, and currentStatus with bAnim decides
 * what the back key, touches and panel buttons do. Sounds load into a SoundPool 100 ms after
 * onStart and are released in onStop.
 */
package com.torbevio.crapshoot;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torbevio.crapshoot.data.Constants;
import com.torbevio.crapshoot.util.CoinManager;
import com.torbevio.crapshoot.util.MyUtils;

import java.io.IOException;
import java.util.Random;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BottleActivity extends AppCompatActivity {
    private static String TAG = "[BOTTLE]";


    /**
     * Filled by ButterKnife.bind in onCreate through BottleActivity_ViewBinding, which assigns
     * these fields directly, so they stay package-visible and are null until that call.
     */
    @BindView(R.id.bottle_image_desc_dim) ImageView bottle_image_desc_dim;
    @BindView(R.id.bottle_image_end_bar) ImageView bottle_image_end_bar;
    @BindView(R.id.bottle_image_end_bar2) ImageView bottle_image_end_bar2;
    @BindView(R.id.bottle_image_status_bar) ImageView bottle_image_status_bar;
    @BindView(R.id.bottle_button_pause_quit) ImageView bottle_button_pause_quit;
    @BindView(R.id.bottle_button_pause_resume) ImageView bottle_button_pause_resume;
    @BindView(R.id.bottle_text_coin) TextView bottle_text_coin;

    @BindView(R.id.bottle_image_background) ImageView bottle_image_background;
    @BindView(R.id.bottle_image_plate) ImageView bottle_image_plate;
    @BindView(R.id.bottle_image_bottle) ImageView bottle_image_bottle;
    @BindView(R.id.bottle_image_button) ImageView bottle_image_button;
    @BindView(R.id.bottle_image_button_number) ImageView bottle_image_button_number;
    @BindView(R.id.bottle_image_number) ImageView bottle_image_number;

    private AdView mAdView;

    private MyUtils myUtils;
    private CoinManager coinManager;
    /**
     * End angle of the previous spin in degrees; -1 marks that no spin has run yet, so the first
     * spin starts from 0.
     */
    private int lastAngle = -1;
    /**
     * True from doStart until the rotation ends; a second doStart meanwhile returns at once.
     */
    boolean bPlay = false;
    /**
     * True while the bottle rotation or the pause-bar slide runs; start-button touches are then
     * not consumed and the back key does not resume.
     */
    boolean bAnim = false;
    /**
     * Set when an ACTION_DOWN was accepted on the start button, so only a release following such a
     * press triggers doStart.
     */
    boolean bButtonPress = false;
    /**
     * onBackPressed and onClick_endBar branch on this value.
     */
    int currentStatus = Constants.STATUS_GAME;

    MediaPlayer mediaPlayer = null;


    /**
     * Null except between a run of initSound and the next onStop; the play and stop helpers check
     * for that.
     */
    SoundPool soundPool;
    /**
     * SoundPool sound IDs indexed by the Constants.SOUND_* values.
     */
    int soundTrack[];

    /**
     * Stream ID of the looping spin sound, kept so the delayed stop in doStart can end that
     * stream.
     */
    int soundIdSpin = -1;
    /** Runs the delayed initSound; onStop removes it, and onStart posts it again. */
    private final Handler soundHandler = new Handler();
    /**
     * Spins left before the next coin is charged; doStart shows it as a bottle_number_N image.
     */
    private int nRemainGame = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottle);
        ButterKnife.bind(this);

        myUtils = new MyUtils(this);
        coinManager = new CoinManager(this);

        initAd();
        initImage();
        initGif();
        initHandler();
        // doInit runs last so the round opens in game status with the pause panel, coin GIF and
        // status bar hidden.
        doInit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        // Allocated on every start and sized by SOUND_MAX_COUNT, so each Constants.SOUND_* index
        // passed to loadSound must be smaller than that.
        soundTrack = new int[Constants.SOUND_MAX_COUNT];
        // initSound is deferred by 100 ms through soundHandler so onStop can cancel it.
        soundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initSound();
            }
        }, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        if( mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        // Clears the stored sound IDs, which belong to the pool released below.
        for(int nCount = 0; nCount < soundTrack.length; nCount++) {
            soundTrack[nCount] = 0;
        }

        // A stop within 100 ms of start comes before initSound, which then no longer runs.
        soundHandler.removeCallbacksAndMessages(null);
        if (soundPool != null) soundPool.release();
        soundPool = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (coinManager == null)
            coinManager = new CoinManager(this);

        // Refreshes the balance, for example after returning from CoinActivity opened by
        // onClick_coin.
        bottle_text_coin.setText(coinManager.getCoin());
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        // Back key: while playing it opens the pause bar, while paused it resumes once the bar has
        // slid in, and in status 4 it closes the screen.
        if( currentStatus == Constants.STATUS_GAME ) onClick_endBar(null);
        else if( currentStatus == Constants.STATUS_PAUSE && !bAnim ) onClick_resume(null);
        else if( currentStatus == Constants.STATUS_END ) finish();
    }

    @OnClick(R.id.bottle_button_pause_quit)
    void onClick_quit(View view) {
        Log.d(TAG, "onClick_quit");
        playSound(Constants.SOUND_BUTTON);
        finish();
    }

    @OnClick(R.id.bottle_button_pause_resume)
    void onClick_resume(View view) {
        Log.d(TAG, "onClick_resume");
        playSound(Constants.SOUND_BUTTON);
        // Returns to game status without touching nRemainGame, so the countdown continues where it
        // was.
        currentStatus = Constants.STATUS_GAME;


        Group group_pause_set = findViewById(R.id.group_pause_set);
        group_pause_set.setVisibility(View.GONE);

        GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
        gif_coin_machine.setVisibility(View.GONE);

        bottle_image_status_bar.setVisibility(View.GONE);
        bottle_image_end_bar.setVisibility(View.VISIBLE);
        bottle_image_end_bar2.setVisibility(View.INVISIBLE);
        // Matches doInit's layout except that the coin label is GONE here rather than INVISIBLE.
        bottle_text_coin.setVisibility(View.GONE);
    }

    private void initAd() {
        Log.d(TAG, "initAd");
        mAdView = findViewById(R.id.bottle_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initImage() {
        Log.d(TAG, "initImage");

        myUtils.loadImage(bottle_image_end_bar, R.drawable.end_bar);
        myUtils.loadImage(bottle_image_end_bar2, R.drawable.end_bar2);
        myUtils.loadImage(bottle_image_status_bar, R.drawable.lobby_bar_2);
        myUtils.loadImage(bottle_image_background, R.drawable.bottle_image_background);
        myUtils.loadImage(bottle_image_plate, R.drawable.bottle_image_table);
        myUtils.loadImage(bottle_image_bottle, R.drawable.bottle_image_bottle);

        bottle_button_pause_quit.setImageResource(R.drawable.button_quit);
        bottle_button_pause_resume.setImageResource(R.drawable.button_resume);

        bottle_image_button.setImageResource(R.drawable.button_bottle_start);


        myUtils.loadImage(bottle_image_button_number, R.drawable.bottle_image_number_place);
        // The counter image starts at 5, matching nRemainGame's initial value.
        myUtils.loadImage(bottle_image_number, R.drawable.bottle_number_5);
    }

    private void initGif() {
        Log.d(TAG, "initGif");
        try {
            GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.gif_coin_machine);
            // A loop count of 0 makes the coin-machine GIF repeat without end; its view stays
            // hidden until the pause bar has slid in.
            gifFromResource.setLoopCount(0);
            gif_coin_machine.setImageDrawable(gifFromResource);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initHandler() {
        Log.d(TAG, "initHandler");
        // A touch listener rather than a click handler lets processTouch pass
        // button_bottle_start_normal to myUtils.isClicked to decide whether a press counts, and
        // set the pressed state itself.
        bottle_image_button.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                return processTouch(event, view, R.drawable.button_bottle_start_normal, "doStart");
            }
        });
    }

    private void initSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder().
                setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).
                setUsage(AudioAttributes.USAGE_MEDIA).
                build();
        // At most three streams play at once, such as the looping spin, a button click and the
        // lose sound.
        soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(3).build();

        loadSound(Constants.SOUND_COIN, R.raw.coin_sound);
        loadSound(Constants.SOUND_BUTTON, R.raw.button_sound);
        loadSound(Constants.SOUND_STATUS, R.raw.common_sound_statusbar);
        loadSound(Constants.SOUND_BOTTLE_SPIN, R.raw.bottle_sound_spin);
        loadSound(Constants.SOUND_BOTTLE_LOSE, R.raw.bottle_sound_lose);
    }

    private void loadSound(int id, int resourceId) {
        Log.d(TAG, "loadSound (index: " + id + ", soundId: " + resourceId + ")");
        // SoundPool.load returns a sound ID at once but decodes in the background, so a play right
        // after may be silent.
        soundTrack[id] = soundPool.load(this, resourceId, 1);
    }

    private void playSound(int id) {
        playSound(id, 1.0f);
    }

    private void playSound(int id, float volume) {
        Log.d(TAG, "playSound (index: " + id + ", volumn: " + volume + ")");
        // Priority 0, no loop, normal rate. There is no pool while the screen is stopped.
        if (soundPool != null) soundPool.play(soundTrack[id], volume, volume, 0, 0, 1);
    }

    /**
     * An int second argument selects this overload; nLoop -1 repeats until stopped. Returns the
     * stream ID, or 0 when there is no pool.
     */
    private int playSound(int id, int nLoop) {
        Log.d(TAG, "playSound (index: " + id + ", loop: " + nLoop + ")");
        return soundPool == null ? 0 : soundPool.play(soundTrack[id], 1, 1, 0, nLoop, 1);
    }

    /**
     * nSoundID is a stream ID returned by play, not a sound ID from load.
     */
    private void stopSound(int nSoundID) {
        if (soundPool != null) soundPool.stop(nSoundID);
    }

    /**
     * Called at creation and when the insert-coin GIF finishes: resets status to game, hides the
     * pause panel, coin GIF and status bar, shows the end bar and restores the count to five.
     */
    private void doInit() {
        Log.d(TAG, "doInit");

        currentStatus = Constants.STATUS_GAME;

        Group group_pause_set = findViewById(R.id.group_pause_set);
        group_pause_set.setVisibility(View.GONE);
        GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
        gif_coin_machine.setVisibility(View.GONE);

        bottle_image_status_bar.setVisibility(View.GONE);

        bottle_image_end_bar.setVisibility(View.VISIBLE);
        bottle_image_end_bar2.setVisibility(View.INVISIBLE);
        bottle_text_coin.setVisibility(View.INVISIBLE);

        nRemainGame = 5;
    }

    public void doStart() {
        Log.d(TAG, "doStart");
        // Ignores taps while a spin is running.
        if( bPlay ) {
            Log.d(TAG, "병이 돌아가고 있네요~");
            return;
        }

        bPlay = true;
        bAnim = true;
        // The button is also disabled until the rotation ends.
        bottle_image_button.setEnabled(false);

        Random r = new Random();
        // Each spin adds 1800 to 3239 degrees, five to just under nine full turns, over 4000 to
        // 5999 ms.
        int angle = r.nextInt(1440) + 1800;
        int duration = r.nextInt(2000) + 4000;
        Log.d(TAG, "angle : " + angle + ", lastAngle : " + lastAngle + ", duration : " + duration);
        // Integer division happens before the float conversion, so a 301-pixel-wide view pivots at
        // 150.
        float pivotX = bottle_image_bottle.getWidth()  / 2;
        float pivotY = bottle_image_bottle.getHeight() / 2;
        Log.d(TAG, "bottle_image_bottle.getWidth() : " + bottle_image_bottle.getWidth() + ", bottle_image_bottle.getHeight() : " + bottle_image_bottle.getHeight());
        Log.d(TAG, "pivotX : " + pivotX + ", pivotY : " + pivotY);
        // The first spin rotates from 0; later spins add the new amount to the previous end, so
        // after ending at 2000 a draw of 1900 rotates from 2000 to 3900 and the bottle continues
        // from where it stopped.
        if( lastAngle == -1 ) lastAngle = 0;
        else                  angle += lastAngle;
        Animation anim = new RotateAnimation(lastAngle, angle, pivotX, pivotY);
        lastAngle = angle;
        anim.setDuration(duration);
        // fillAfter keeps the bottle drawn at its end angle, which is why the next spin must start
        // from lastAngle.
        anim.setFillAfter(true);

        anim.setInterpolator(AnimationUtils.loadInterpolator(getApplicationContext(), android.R.anim.accelerate_decelerate_interpolator));

        Animation.AnimationListener l = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                Log.d(TAG, "술래 결정!!");
                bPlay = false;
                bAnim = false;
                bottle_image_button.setEnabled(true);
                // bPlay and bAnim are cleared here, so input is accepted again only once the
                // rotation has ended.
                playSound(Constants.SOUND_BOTTLE_LOSE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        };

        anim.setAnimationListener(l);
        bottle_image_bottle.startAnimation(anim);

        Handler handler = new Handler();
        // The spin sound starts 500 ms in and loops until stopped 500 ms before the rotation ends;
        // with a 4000 ms duration it plays from 500 to 3500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                soundIdSpin = playSound(Constants.SOUND_BOTTLE_SPIN, -1);
            }
        }, 500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSound(soundIdSpin);
            }
        }, duration - 500);

        // Pre-decrement: from 5 the first five spins show 4 down to 0 with a click sound, and the
        // sixth takes the count to -1 and tries to charge a coin. On success the count returns to
        // 5 and doCoin runs; otherwise the spin still runs and the count stays negative.
        if(--nRemainGame < 0 ) {
            if( coinCheck() ) {
                nRemainGame = 5;
                doCoin();
            } else {
                myUtils.showToast(getResources().getString(R.string.no_coin_alert));
            }
        } else {
            playSound(Constants.SOUND_BUTTON);
        }

        // The image name is built from the count, so 3 gives drawable bottle_number_3, resolved by
        // name through myUtils.getResourceId.
        String resourceName = "bottle_number_" + nRemainGame;
        int imageResource = myUtils.getResourceId("drawable", resourceName);
        myUtils.loadImage(bottle_image_number, imageResource);
    }

    public void doCoin() {
        Log.d(TAG, "doCoin");
        // When the GIF completes, doInit resets the round and the GIF view is hidden again; if the
        // GIF cannot load, the catches only log it and doInit is not called from here.
        try {
            GifImageView insertCoinGifImageView = findViewById(R.id.bottle_insert_coin);
            GifDrawable gifDrawable = new GifDrawable(getResources(),R.drawable.gif_insert_coin);
            insertCoinGifImageView.setImageDrawable(gifDrawable);
            insertCoinGifImageView.setVisibility(View.VISIBLE);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    Log.d(TAG, "onAnimationCompleted gif_insert_coin");
                    doInit();
                    insertCoinGifImageView.setVisibility(View.GONE);
                }
            });
        } catch(Resources.NotFoundException e) {
            e.printStackTrace();
        } catch(IOException e) {
            e.printStackTrace();
        }
        // The coin sound plays whether or not the GIF loaded.
        playSound(Constants.SOUND_COIN);
    }

    private boolean processTouch(MotionEvent event, View v, int nResID, String strFunctionName) {
        Log.d(TAG, "processTouch");
        // Returning false leaves the touch unconsumed while the bottle spins or the pause bar
        // slides.
        if( bAnim ) {
            Log.d(TAG, "애니메이션 중");
            return false;
        }

        int action = event.getAction();

        switch(action ) {
            case MotionEvent.ACTION_DOWN :
                // A press counts only when myUtils.isClicked accepts it for the given drawable;
                // otherwise the later release does nothing.
                if (myUtils.isClicked(event, v, nResID)) {
                    v.setPressed(true);
                    bButtonPress = true;
                }
                break;

            case MotionEvent.ACTION_MOVE :
                break;

            case MotionEvent.ACTION_UP :
            // A release, or a hover exit, after an accepted press clears the pressed state and
            // runs the named method.
            case MotionEvent.ACTION_HOVER_EXIT :
                if( bButtonPress ) {
                    v.setPressed(false);
                    bButtonPress = false;

                    // Invoke the named public method on this activity by reflection
                    try {
                        // getMethod finds only public no-argument methods, so the name must match
                        // one such as doStart; any failure, including an exception thrown inside
                        // it, is only printed.
                        getClass().getMethod(strFunctionName).invoke(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // A cancelled gesture gets no release, so the accepted press ends here.
            case MotionEvent.ACTION_CANCEL :
                v.setPressed(false);
                bButtonPress = false;
                break;
        }
        // Consuming ACTION_DOWN keeps the later MOVE and UP events of the gesture coming to this
        // listener.
        return true;
    }

    @OnClick(R.id.bottle_image_end_bar)
    void onClick_endBar(View view) {
        Log.d(TAG, "onClick_endBar");
        // Only from game status: the status sound plays and the pause bar slides in.
        if( currentStatus == Constants.STATUS_GAME) {
            playSound(Constants.SOUND_STATUS);
            playStatusBarAnimation(true);
        }
    }

    private void playStatusBarAnimation(final boolean bPause) {
        Log.d(TAG, "playStatusBarAnimation (bPause: " + bPause + ")");
        // Status changes as the slide begins, while bAnim, set after startAnimation, holds off the
        // back-key resume until the slide ends.
        currentStatus = bPause ? Constants.STATUS_PAUSE : Constants.STATUS_END;

        int[] arriLocation = new int[2];
        bottle_image_end_bar2.getLocationOnScreen(arriLocation);

        float fromX = arriLocation[0];
        float fromY = arriLocation[1];
        Log.d(TAG, "fromX : " + fromX + ", fromY : " + fromY);

        float toX = bottle_image_end_bar.getRight();
        float toY = bottle_image_end_bar.getTop();
        Log.d(TAG, "toX : " + toX + ", toY : " + toY);

        Point point = myUtils.getScreenSize(this);
        Log.d(TAG, "point.x : " + point.x + ", point.y : " + point.y);
        // Slides end_bar2 from one screen width to the right onto its own position, over 700 ms.
        TranslateAnimation anim = new TranslateAnimation(point.x, 0, 0, 0 );
        anim.setDuration(700);
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd");
                bAnim = false;

                // Clearing the animation drops the fill-after state before the bar is hidden
                // below.
                bottle_image_end_bar2.clearAnimation();

                // The quit and resume buttons appear only for a pause; the coin GIF, status bar
                // and coin label appear in both cases.
                if( bPause ) {
                    Group group_pause_set = findViewById(R.id.group_pause_set);
                    group_pause_set.setVisibility(View.VISIBLE);
                }

                GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
                gif_coin_machine.setVisibility(View.VISIBLE);

                bottle_image_status_bar.setVisibility(View.VISIBLE);
                bottle_image_end_bar.setVisibility(View.GONE);
                bottle_image_end_bar2.setVisibility(View.GONE);
                bottle_text_coin.setVisibility(View.VISIBLE);
                bottle_text_coin.setText(coinManager.getCoin());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        bottle_image_end_bar2.startAnimation(anim);
        bAnim = true;
    }

    @OnClick(R.id.gif_coin_machine)
    void onClick_coin() {
        Log.d(TAG, "onClick_coin");
        playSound(Constants.SOUND_BUTTON);
        // CoinActivity opens over this screen; onResume refreshes the label on return.
        startActivity(new Intent(this, CoinActivity.class));
    }

    private boolean coinCheck() {
        // Returns false without a manager, or with no coins left after showing a toast; otherwise
        // it charges through consumCoin and updates the label before returning true.
        if( coinManager == null ) return false;

        if(coinManager.getCoinInt() > 0) {
            coinManager.consumCoin();
            bottle_text_coin.setText(coinManager.getCoin());
        } else {
            myUtils.showToast(getResources().getString(R.string.no_coin_alert));
            return false;
        }
        return true;
    }
}
