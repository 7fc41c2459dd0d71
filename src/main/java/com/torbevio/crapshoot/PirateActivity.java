/*
 * Runs a barrel game in which one of nine holes, picked at random, ends the round. onCreate binds
 * the views, builds the parallel hole and knife arrays, loads images, the banner and the
 * coin-machine GIF, wires the touch handlers and calls doInit to start a round. Each hole tap
 * shows its knife until the unlucky hole calls doLose, which raises the pirate and then offers
 * home or a paid restart; the restart runs coinCheck, then doCoin, then doInit again.
 * currentStatus is the shared gate every handler checks, so input is ignored outside the state it
 * belongs to. Sounds come from a SoundPool that is rebuilt on each start and released on each
 * stop, and playSound does nothing while the pool is absent.
 */
package com.torbevio.crapshoot;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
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
import java.util.Arrays;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Pirate barrel game: nine holes, one unlucky. currentStatus is 2 in a round, 3 paused, 4 when the
 * round is lost and 5 while the insert-coin GIF of a restart plays.
 */
public class PirateActivity extends AppCompatActivity {
    private static String TAG = "[PIRATE]";

    @BindView(R.id.image_background) ImageView image_background;
    @BindView(R.id.image_lower_cask) ImageView image_lower_cask;
    @BindView(R.id.image_upper_cask) ImageView image_upper_cask;
    @BindView(R.id.image_hole_1) ImageView image_hole_1;
    @BindView(R.id.image_hole_2) ImageView image_hole_2;
    @BindView(R.id.image_hole_3) ImageView image_hole_3;
    @BindView(R.id.image_hole_4) ImageView image_hole_4;
    @BindView(R.id.image_hole_5) ImageView image_hole_5;
    @BindView(R.id.image_hole_6) ImageView image_hole_6;
    @BindView(R.id.image_hole_7) ImageView image_hole_7;
    @BindView(R.id.image_hole_8) ImageView image_hole_8;
    @BindView(R.id.image_hole_9) ImageView image_hole_9;
    @BindView(R.id.image_knife_stick_1) ImageView image_knife_stick_1;
    @BindView(R.id.image_knife_stick_2) ImageView image_knife_stick_2;
    @BindView(R.id.image_knife_stick_3) ImageView image_knife_stick_3;
    @BindView(R.id.image_knife_stick_4) ImageView image_knife_stick_4;
    @BindView(R.id.image_knife_stick_5) ImageView image_knife_stick_5;
    @BindView(R.id.image_knife_stick_6) ImageView image_knife_stick_6;
    @BindView(R.id.image_knife_stick_7) ImageView image_knife_stick_7;
    @BindView(R.id.image_knife_stick_8) ImageView image_knife_stick_8;
    @BindView(R.id.image_knife_stick_9) ImageView image_knife_stick_9;
    @BindView(R.id.image_body_front) ImageView image_body_front;
    @BindView(R.id.image_body_back) ImageView image_body_back;
    @BindView(R.id.image_face_1) ImageView image_face_1;
    @BindView(R.id.image_rotate) ImageView image_rotate;
    @BindView(R.id.image_desc_dim) ImageView image_desc_dim;
    @BindView(R.id.image_lose_board) ImageView image_lose_board;
    @BindView(R.id.image_home) ImageView image_home;
    @BindView(R.id.image_restart) ImageView image_restart;
    @BindView(R.id.pirate_image_desc_dim) ImageView pirate_image_desc_dim;
    @BindView(R.id.pirate_image_end_bar) ImageView pirate_image_end_bar;
    @BindView(R.id.pirate_image_end_bar2) ImageView pirate_image_end_bar2;
    @BindView(R.id.pirate_image_status_bar) ImageView pirate_image_status_bar;
    @BindView(R.id.button_pause_quit) ImageView button_pause_quit;
    @BindView(R.id.button_pause_resume) ImageView button_pause_resume;
    @BindView(R.id.pirate_text_coin) TextView pirate_text_coin;

    private AdView mAdView;

    private MyUtils myUtils;
    private CoinManager coinManager;

    // Index i holds hole i + 1 and its knife.
    private ImageView[] arrHole;
    private ImageView[] arrKnife;
    /**
     * Three knife-hit cues; onClick_hole picks one at random for every hole that is not the
     * unlucky one.
     */
    private int[] arrLuckySound = {Constants.SOUND_PIRATE_LUCKY1, Constants.SOUND_PIRATE_LUCKY2, Constants.SOUND_PIRATE_LUCKY3};

    // 1..9, the hole that ends the round.
    int nUnluckyHole = 0;
    /**
     * Read by every input handler. It starts in the round state and doInit sets it back to that
     * state, so back, hole taps, rotation and restart each act only in their own state.
     */
    int currentStatus = Constants.STATUS_GAME;

    SoundPool soundPool;
    /**
     * Indexed by the Constants sound indexes, it holds the sample ids that SoundPool.load
     * returned. It gets a fresh array on every onStart, so ids from a released pool are never
     * looked up again.
     */
    int soundTrack[];
    /**
     * Stream id of the looping background, or 0 while it is not playing. The load listener starts
     * the loop only while this is 0, and onStop puts it back to 0 so the next pool can start the
     * loop again.
     */
    int soundIdBackground = 0;
    /**
     * Built while the activity is constructed, so it posts to the main thread that onStart and
     * onStop also run on; onStop cancels the initSound it may still hold.
     */
    Handler soundHandler = new Handler();

    /**
     * The order matters here. The arrays must exist before initImage walks them and before doInit
     * hides the knives, and coinManager must exist before doInit, because showBar writes the coin
     * balance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pirate);
        ButterKnife.bind(this);

        myUtils = new MyUtils(this);
        coinManager = new CoinManager(this);

        arrHole = new ImageView[]{image_hole_1, image_hole_2, image_hole_3, image_hole_4, image_hole_5,
                image_hole_6, image_hole_7, image_hole_8, image_hole_9};
        arrKnife = new ImageView[]{image_knife_stick_1, image_knife_stick_2, image_knife_stick_3,
                image_knife_stick_4, image_knife_stick_5, image_knife_stick_6, image_knife_stick_7,
                image_knife_stick_8, image_knife_stick_9};

        initAd();
        initImage();
        initGif();
        initHandler();
        doInit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        // initSound fills this array only after the delay, and until then playSound returns 0 at
        // its null pool check.
        soundTrack = new int[Constants.SOUND_MAX_COUNT];
        // As in Bottle, the pool is made 100 ms after start and released in onStop.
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
        // Drops an initSound that is still pending, so stopping within 100 ms of onStart never
        // builds a pool after the release below.
        soundHandler.removeCallbacksAndMessages(null);
        if( soundPool != null ) {
            stopSound(soundIdBackground);
            // Setting the pool to null after releasing it turns every playSound into a no-op until
            // the next start.
            soundPool.release();
            soundPool = null;
        }
        // Lets the load listener of the next pool start the background loop again.
        soundIdBackground = 0;
    }

    /**
     * Refreshes the balance shown, which may have changed in CoinActivity before returning here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (coinManager == null)
            coinManager = new CoinManager(this);

        pirate_text_coin.setText(coinManager.getCoin());
    }

    /**
     * Back in a round slides in the pause set, back while paused resumes, and back after a loss
     * leaves the activity. While the insert-coin GIF plays, no branch matches and back does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        if( currentStatus == Constants.STATUS_GAME ) onClick_endBar(null);
        else if( currentStatus == Constants.STATUS_PAUSE ) onClick_resume(null);
        else if( currentStatus == Constants.STATUS_END ) finish();
    }

    @OnClick(R.id.button_pause_quit)
    void onClick_quit(View view) {
        Log.d(TAG, "onClick_quit");
        playSound(Constants.SOUND_BUTTON);
        finish();
    }

    @OnClick(R.id.button_pause_resume)
    void onClick_resume(View view) {
        Log.d(TAG, "onClick_resume");
        playSound(Constants.SOUND_BUTTON);
        currentStatus = Constants.STATUS_GAME;
        // Hides the pause set and brings back the end bar. If the slide in playStatusBarAnimation
        // is still running, its end handler reads the round state and keeps this layout.
        showBar(false);
    }

    @OnClick(R.id.pirate_image_end_bar)
    void onClick_endBar(View view) {
        Log.d(TAG, "onClick_endBar");
        // Taps while paused, lost or restarting are ignored, which also keeps a second slide from
        // starting over the first.
        if( currentStatus == Constants.STATUS_GAME) {
            playSound(Constants.SOUND_STATUS);
            playStatusBarAnimation();
        }
    }

    @OnClick({R.id.image_hole_1, R.id.image_hole_2, R.id.image_hole_3, R.id.image_hole_4, R.id.image_hole_5,
            R.id.image_hole_6, R.id.image_hole_7, R.id.image_hole_8, R.id.image_hole_9})
    void onClick_hole(View view) {
        // indexOf compares against the view objects held in arrHole. Tapping image_hole_4 finds
        // index 3, so nHole is 4; a view not in the array gives -1 and nHole 0, which the check
        // below rejects.
        int nHole = Arrays.asList(arrHole).indexOf(view) + 1;
        Log.d(TAG, "onClick_hole (hole: " + nHole + ", unlucky: " + nUnluckyHole + ")");
        // Only in a round, and only a hole without a knife.
        if( currentStatus != Constants.STATUS_GAME || nHole == 0 || arrKnife[nHole - 1].getVisibility() == View.VISIBLE ) return;

        // The knife stays visible until doInit, so it marks the hole as used for the rest of the
        // round and blocks a second tap on it.
        arrKnife[nHole - 1].setVisibility(View.VISIBLE);
        playSound(Constants.SOUND_PIRATE_KNIFE);
        // The unlucky hole ends the round. Any other hole plays a random lucky cue, where the
        // minus one turns a draw of 1..3 into an index of 0..2.
        if( nHole == nUnluckyHole ) doLose();
        else playSound(arrLuckySound[myUtils.randomNumber(3) - 1]);
    }

    @OnClick(R.id.gif_coin_machine)
    void onClick_coin() {
        Log.d(TAG, "onClick_coin");
        playSound(Constants.SOUND_BUTTON);
        startActivity(new Intent(this, CoinActivity.class));
    }

    private void initAd() {
        Log.d(TAG, "initAd");
        mAdView = findViewById(R.id.pirate_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Most artwork goes through myUtils.loadImage, while the repeated hole and knife images and
     * the button images are set directly.
     */
    private void initImage() {
        Log.d(TAG, "initImage");
        myUtils.loadImage(pirate_image_end_bar, R.drawable.end_bar);
        myUtils.loadImage(pirate_image_end_bar2, R.drawable.end_bar2);
        myUtils.loadImage(pirate_image_status_bar, R.drawable.lobby_bar_2);
        myUtils.loadImage(image_background, R.drawable.pirate_background);
        myUtils.loadImage(image_lower_cask, R.drawable.pirate_lower_cask);
        myUtils.loadImage(image_upper_cask, R.drawable.pirate_upper_cask);
        myUtils.loadImage(image_body_back, R.drawable.pirate_body_back);
        myUtils.loadImage(image_body_front, R.drawable.pirate_body_front);
        myUtils.loadImage(image_face_1, R.drawable.pirate_face_1);
        myUtils.loadImage(image_lose_board, R.drawable.pirate_lose_board);
        // Assumes arrHole and arrKnife both hold nine views, with each knife at the same index as
        // its hole.
        for (int i = 0; i < arrHole.length; i++) {
            arrHole[i].setImageResource(R.drawable.pirate_hole);
            arrKnife[i].setImageResource(R.drawable.pirate_knife_stick);
        }

        button_pause_quit.setImageResource(R.drawable.button_quit);
        button_pause_resume.setImageResource(R.drawable.button_resume);
        image_home.setImageResource(R.drawable.pirate_home);
        image_restart.setImageResource(R.drawable.pirate_restart);
        image_rotate.setImageResource(R.drawable.pirate_rotate);
    }

    private void initGif() {
        Log.d(TAG, "initGif");
        try {
            GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.gif_coin_machine);
            // A loop count of 0 keeps the coin machine animating without end.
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
        // Returning true consumes every touch on the rotate button. Only an ACTION_DOWN during a
        // round spins the upper cask, so holding or dragging adds nothing.
        image_rotate.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if( event.getAction() == MotionEvent.ACTION_DOWN && currentStatus == Constants.STATUS_GAME ) doRotate();
                return true;
            }
        });
        // The home button is only shown by the lose screen and hidden again by doInit, so it
        // leaves the game after a loss.
        image_home.setOnClickListener(view -> {
            Log.d(TAG, "onClick_home");
            playSound(Constants.SOUND_BUTTON);
            finish();
        });
        image_restart.setOnClickListener(view -> {
            Log.d(TAG, "onClick_restart");
            // Needs the lose state, and coinCheck spends the coin before anything else changes.
            // Moving to the coin state at once means a second tap while the GIF plays fails the
            // state check and cannot spend a second coin.
            if( currentStatus == Constants.STATUS_END && coinCheck() ) {
                currentStatus = Constants.STATUS_COIN;
                doCoin();
            }
        });
    }

    /**
     * Runs 100 ms after onStart on the main thread. It registers the load listener before the
     * first load, loads every sample and then tries the background loop right away.
     */
    private void initSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder().
                setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).
                setUsage(AudioAttributes.USAGE_MEDIA).
                build();
        // Background loop plus knife, lose and laugh at once.
        soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(5).build();
        // play of a sample still loading gives stream 0; the loop then starts once it has loaded.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Other samples finishing their load do nothing here, and once the loop has a stream
            // id it is not started a second time.
            if( sampleId == soundTrack[Constants.SOUND_PIRATE_BACKGROUND] && soundIdBackground == 0 )
                soundIdBackground = playSound(Constants.SOUND_PIRATE_BACKGROUND, -1);
        });

        loadSound(Constants.SOUND_COIN, R.raw.coin_sound);
        loadSound(Constants.SOUND_BUTTON, R.raw.button_sound);
        loadSound(Constants.SOUND_STATUS, R.raw.common_sound_statusbar);
        loadSound(Constants.SOUND_PIRATE_BACKGROUND, R.raw.pirate_sound_background);
        loadSound(Constants.SOUND_PIRATE_KNIFE, R.raw.pirate_sound_knife);
        loadSound(Constants.SOUND_PIRATE_LAUGH, R.raw.pirate_sound_laugh);
        loadSound(Constants.SOUND_PIRATE_LOSE, R.raw.pirate_sound_lose);
        loadSound(Constants.SOUND_PIRATE_LUCKY1, R.raw.pirate_sound_lucky1);
        loadSound(Constants.SOUND_PIRATE_LUCKY2, R.raw.pirate_sound_lucky2);
        loadSound(Constants.SOUND_PIRATE_LUCKY3, R.raw.pirate_sound_lucky3);
        loadSound(Constants.SOUND_PIRATE_ROTATE, R.raw.pirate_sound_rotate);

        soundIdBackground = playSound(Constants.SOUND_PIRATE_BACKGROUND, -1);
    }

    /**
     * Stores the sample id under its Constants index so playSound can look it up; every sample is
     * loaded with priority 1.
     */
    private void loadSound(int id, int resourceId) {
        Log.d(TAG, "loadSound (index: " + id + ", soundId: " + resourceId + ")");
        soundTrack[id] = soundPool.load(this, resourceId, 1);
    }

    /**
     * Plays once, since a loop count of 0 means no repeats.
     */
    private void playSound(int id) {
        playSound(id, 0);
    }

    /**
     * A loop of -1 repeats until stopped. Returns the stream id, or 0 before the pool exists (its
     * first 100 ms after onStart).
     */
    private int playSound(int id, int nLoop) {
        Log.d(TAG, "playSound (index: " + id + ", loop: " + nLoop + ")");
        if( soundPool == null ) return 0;
        // Plays at full volume on both channels, with priority 0 and normal rate. id must be below
        // SOUND_MAX_COUNT, the size of soundTrack.
        return soundPool.play(soundTrack[id], 1, 1, 0, nLoop, 1);
    }

    /**
     * Called only from onStop, after its null check on soundPool.
     */
    private void stopSound(int nSoundID) {
        soundPool.stop(nSoundID);
    }

    /**
     * Starts a round: a new unlucky hole, no knives, no pirate, no lose board, end bar only.
     */
    private void doInit() {
        Log.d(TAG, "doInit");
        // Putting the state back first re-enables hole taps, rotation and the end bar.
        currentStatus = Constants.STATUS_GAME;
        // A new unlucky hole each round, compared with the 1-based nHole in onClick_hole.
        nUnluckyHole = myUtils.randomNumber(9);

        for (ImageView knife : arrKnife) knife.setVisibility(View.INVISIBLE);
        for (View v : new View[]{image_body_back, image_body_front, image_face_1}) {
            // clearAnimation drops any rise still left over from doLose before the pirate is
            // hidden again.
            v.clearAnimation();
            v.setVisibility(View.INVISIBLE);
        }
        image_lose_board.setVisibility(View.GONE);
        image_home.setVisibility(View.GONE);
        image_restart.setVisibility(View.GONE);
        pirate_image_desc_dim.setVisibility(View.GONE);
        // Also rewrites the coin text, which is why coinManager has to exist before the first
        // doInit.
        showBar(false);
    }

    private void doRotate() {
        Log.d(TAG, "doRotate");
        // One full turn about the cask's centre in 700 ms. It is only visual: nUnluckyHole stays
        // as it was, and each new press restarts the turn from 0.
        RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(700);
        image_upper_cask.startAnimation(anim);
        playSound(Constants.SOUND_PIRATE_ROTATE);
    }

    /**
     * The unlucky hole: the pirate rises out of the barrel, then the lose board, home and restart
     * show.
     */
    private void doLose() {
        Log.d(TAG, "doLose");
        // Set before anything else, so further hole taps, rotation and the end bar stop working at
        // once.
        currentStatus = Constants.STATUS_END;
        playSound(Constants.SOUND_PIRATE_LOSE);
        playSound(Constants.SOUND_PIRATE_LAUGH);
        myUtils.vibrate(1000, 255);

        // From below the barrel's top, behind the casks, to its place.
        float fromY = image_upper_cask.getBottom() - image_face_1.getTop();
        for (View v : new View[]{image_body_back, image_body_front, image_face_1}) {
            TranslateAnimation anim = new TranslateAnimation(0, 0, fromY, 0);
            anim.setDuration(700);
            // All three parts share the 700 ms duration, so the face's end alone marks when the
            // whole pirate has risen; only then do the dim, lose board, home and restart appear.
            if( v == image_face_1 ) anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.d(TAG, "onAnimationEnd pirate");
                    pirate_image_desc_dim.setVisibility(View.VISIBLE);
                    image_lose_board.setVisibility(View.VISIBLE);
                    image_home.setVisibility(View.VISIBLE);
                    image_restart.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Made visible before the animation starts, because doInit hid these parts.
            v.setVisibility(View.VISIBLE);
            v.startAnimation(anim);
        }
    }

    /**
     * Shows the insert-coin GIF; when it completes a new round starts.
     */
    public void doCoin() {
        // The caller has already set the coin state. The state goes back to a round only when
        // doInit runs from the GIF's completion listener.
        Log.d(TAG, "doCoin");
        try {
            GifImageView insertCoinGifImageView = findViewById(R.id.pirate_insert_coin);
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.gif_insert_coin);
            insertCoinGifImageView.setImageDrawable(gifDrawable);
            insertCoinGifImageView.setVisibility(View.VISIBLE);
            // When a loop of the insert-coin GIF completes, doInit starts the new round and the
            // GIF is hidden.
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
        playSound(Constants.SOUND_COIN);
    }

    /**
     * bShow true: status bar, coin machine, coin count and the pause set; false: the end bar only.
     */
    private void showBar(boolean bShow) {
        Group group_pause_set = findViewById(R.id.group_pause_set);
        group_pause_set.setVisibility(bShow ? View.VISIBLE : View.GONE);
        GifImageView gif_coin_machine = findViewById(R.id.gif_coin_machine);
        gif_coin_machine.setVisibility(bShow ? View.VISIBLE : View.GONE);

        pirate_image_status_bar.setVisibility(bShow ? View.VISIBLE : View.GONE);
        pirate_image_end_bar.setVisibility(bShow ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps end_bar2 laid out, so the slide in
        // playStatusBarAnimation has a size and a place to run from.
        pirate_image_end_bar2.setVisibility(bShow ? View.GONE : View.INVISIBLE);
        pirate_text_coin.setVisibility(bShow ? View.VISIBLE : View.GONE);
        // The balance is rewritten on every call, including the one from doInit.
        pirate_text_coin.setText(coinManager.getCoin());
    }

    private void playStatusBarAnimation() {
        Log.d(TAG, "playStatusBarAnimation");
        // The pause state is set as the slide starts, so back during the slide already resumes.
        currentStatus = Constants.STATUS_PAUSE;

        Point point = myUtils.getScreenSize(this);
        // Slides end_bar2 in from a screen width to the right, then shows the pause set.
        TranslateAnimation anim = new TranslateAnimation(point.x, 0, 0, 0 );
        anim.setDuration(700);
        // Fill-after holds the bar at its end position until the listener clears the animation.
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd");
                pirate_image_end_bar2.clearAnimation();
                // A resume during the slide has already put the round back.
                showBar(currentStatus == Constants.STATUS_PAUSE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        pirate_image_end_bar2.startAnimation(anim);
    }

    /**
     * Spends one coin when the balance is positive; otherwise a toast and false.
     */
    private boolean coinCheck() {
        // Without a manager there is no balance to check, so the restart is refused without a
        // toast.
        if( coinManager == null ) return false;

        // Example: a balance of 50 is spent down to 49 and the new figure shown. At 0, only the
        // no-coin toast appears and the restart is refused.
        if(coinManager.getCoinInt() > 0) {
            coinManager.consumCoin();
            pirate_text_coin.setText(coinManager.getCoin());
        } else {
            myUtils.showToast(getResources().getString(R.string.no_coin_alert));
            return false;
        }
        return true;
    }
}
