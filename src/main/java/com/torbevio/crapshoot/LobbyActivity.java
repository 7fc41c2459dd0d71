/*
 * Runs the lobby screen of a set of mini games: a looping background video and music, a coin
 * counter, five game buttons and a description panel with start and back buttons. onStart builds
 * the visuals and posts initSound 100 ms later, which creates the music player and a SoundPool
 * whose sound ids land in soundTrack; onStop cancels that post and stops the music. Tapping a game
 * button opens its description, or shows a coming-soon toast for the lock. Start spends one coin,
 * plays the insert-coin gif and launches the game activity when the gif finishes. currentStatus
 * decides whether taps, back presses and the coin button act on the lobby or on the open
 * description.
 */
package com.torbevio.crapshoot;

import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torbevio.crapshoot.data.Constants;
import com.torbevio.crapshoot.util.CoinManager;
import com.torbevio.crapshoot.util.MyUtils;

import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LobbyActivity extends AppCompatActivity {
    static final String TAG = "[LOBBY]";

    private CoinManager coinManager;
    private MyUtils myUtils;

    // 0: lobby, 1: game description shown
    int currentStatus = Constants.STATUS_LOBBY;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast rather than exiting.
     */
    long lastTimeBackPressed;

    /**
     * These names are the list handed to isClicked and the values matched by the switches in
     * onTouch and startGame, so a new game needs the same string in all three places.
     */
    String[] arrGameList = { "image_button_tong", "image_button_croco", "image_button_ggana", "image_button_timer", "image_button_bottle" };
    /**
     * Name chosen by the last lobby tap; the start button reads it to pick the game, so it stays
     * set while the description is open.
     */
    String selectGameName = "";

    /**
     * Null whenever the background music is not playing; stopBackgroundSound relies on this to run
     * its body only once per player.
     */
    MediaPlayer mediaPlayer = null;
    SoundPool   soundPool;
    /**
     * Maps a Constants.SOUND_ index to the sound id SoundPool returned from load; rebuilt in each
     * onStart and filled by initSound.
     */
    int[]       soundTrack;
    /** Runs the delayed initSound; onStop removes it, and onStart posts it again. */
    private final Handler soundHandler = new Handler();

    @BindView(R.id.image_button_tong)   ImageView image_button_tong;
    @BindView(R.id.image_button_croco)  ImageView image_button_croco;
    @BindView(R.id.image_button_ggana)  ImageView image_button_ggana;
    @BindView(R.id.image_button_timer)  ImageView image_button_timer;
    @BindView(R.id.image_button_bottle) ImageView image_button_bottle;
    @BindView(R.id.image_bar2)          ImageView image_bar2;

    @BindView(R.id.image_desc_back)             ImageView image_desc_back;
    @BindView(R.id.image_desc_start)            ImageView image_desc_start;
    @BindView(R.id.image_desc_mini_tong)        ImageView image_desc_mini_tong;
    @BindView(R.id.image_desc_mini_tong_paper)  ImageView image_desc_mini_tong_paper;
    @BindView(R.id.image_desc_mini_croco)       ImageView image_desc_mini_croco;
    @BindView(R.id.image_desc_mini_croco_paper) ImageView image_desc_mini_croco_paper;
    @BindView(R.id.image_desc_mini_gganari)     ImageView image_desc_mini_gganari;
    @BindView(R.id.image_desc_mini_gganari_paper) ImageView image_desc_mini_gganari_paper;
    @BindView(R.id.image_desc_mini_bottle)      ImageView image_desc_mini_bottle;
    @BindView(R.id.image_desc_mini_bottle_paper) ImageView image_desc_mini_bottle_paper;
    @BindView(R.id.image_desc_text)     ImageView image_desc_text;
    @BindView(R.id.image_desc_dim)      ImageView image_desc_dim;
    @BindView(R.id.lobby_text_coin)     TextView  CoinStatusText;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lobby);
        // Binding must come before any use of the annotated fields, so it precedes the coin text
        // and initImage.
        ButterKnife.bind(this);

        coinManager = new CoinManager(this);
        CoinStatusText.setText(coinManager.getCoin());

        myUtils = new MyUtils(this);

        initImage();
        initImageButtonHandler();

        mAdView = findViewById(R.id.always_adView_lobby);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        initGif();
        initVideo();
        // A fresh array is made before initSound runs, so the ids it ends up holding come from the
        // pool that initSound builds next.
        soundTrack = new int[Constants.SOUND_MAX_COUNT];
        soundHandler.postDelayed(this::initSound, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        // A stop within 100 ms of start comes before initSound, which then no longer runs.
        soundHandler.removeCallbacksAndMessages(null);
        // Music is released on every stop, and initSound makes a new player on the next start.
        stopBackgroundSound();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        // With the description open, back only closes it with the button sound and does not count
        // toward exiting.
        if(currentStatus == Constants.STATUS_DESCRIPTION)
            showDescription("", false, true);
        else {
            // Two presses within 1500 ms leave the app: a press at 10,000 ms after one at 9,000 ms
            // gives 1,000 < 1500 and calls finishAffinity, which finishes this activity and those
            // below it in the task.
            if (System.currentTimeMillis() - lastTimeBackPressed < 1500) {
                finishAffinity();
                return;
            }
            myUtils.showToast(getResources().getString(R.string.lobby_back_press));

            lastTimeBackPressed = System.currentTimeMillis();
        }
    }

    @OnClick(R.id.status_bar_background)
    void onClick_statusBar() {
        Log.d(TAG, "onClick_statusBar");
    }

    @OnClick(R.id.image_lobby_coin)
    void onClick_coin() {
        Log.d(TAG, "onClick_coin");

        // The coin screen can't be opened over an open description.
        if(currentStatus != Constants.STATUS_DESCRIPTION) {
            playSound(Constants.SOUND_BUTTON);
            startActivity(new Intent(this, CoinActivity.class));
        }
    }

    @OnTouch({R.id.image_button_tong, R.id.image_button_croco, R.id.image_button_ggana, R.id.image_button_timer, R.id.image_button_bottle, R.id.image_desc_start, R.id.image_desc_back})
    boolean onTouch(View view, MotionEvent event) {
        // Only the finger lift acts; returning true for the other actions keeps the view receiving
        // the gesture so the ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "onTouch ACTION_UP");

            boolean shouldStartExecute = true;

            switch(view.getId()) {
                case R.id.image_desc_start:
                    // A coin is consumed before the start sequence begins. Without a coin, the
                    // description stays open. A tap while the insert-coin gif plays spends nothing.
                    if(findViewById(R.id.lobby_insert_coin).getVisibility() != View.VISIBLE && coinCheck())
                        startGame(selectGameName);
                    // Start and back return false here, and the check below then returns early,
                    // skipping the lobby-button handling.
                    shouldStartExecute = false;
                    break;
                case R.id.image_desc_back:
                    showDescription("", false, true);
                    shouldStartExecute = false;
                    break;
            }

            // Game buttons under an open description are ignored, but the touch still counts as
            // handled.
            if (!shouldStartExecute || currentStatus != Constants.STATUS_LOBBY)
                return shouldStartExecute;

            // isClicked is given the touch and the name list, and its result picks the handler; a
            // value that matches no case does nothing.
            selectGameName = myUtils.isClicked(event, arrGameList);
            switch (selectGameName) {
                case "image_button_tong":
                    doTong();
                    break;
                case "image_button_croco":
                    doCroco();
                    break;
                case "image_button_ggana":
                    doGgana();
                    break;
                case "image_button_timer":
                    // The timer button only shows the coming-soon toast and opens no description.
                    doLock();
                    break;
                case "image_button_bottle":
                    doBottle();
                    break;
            }
        }
        return true;
    }

    /**
     * Spends one coin when any are left and shows the new count: with 3 coins the text changes to
     * 2 and true is returned; with 0 nothing is spent, a toast appears and start does nothing.
     */
    private boolean coinCheck() {
        if(coinManager.getCoinInt() > 0) {
            coinManager.consumCoin();
            CoinStatusText.setText(coinManager.getCoin());
            return true;
        }
        else {
            myUtils.showToast(getResources().getString(R.string.no_coin_alert));
            return false;
        }
    }

    /**
     * The Korean paper images set here are swapped for the English ones in showDescription when
     * the system language isn't Korean.
     */
    private void initImage() {
        Log.d(TAG, "initImage");
        image_button_tong.setImageResource(R.drawable.lobby_tong_button);
        image_button_croco.setImageResource(R.drawable.lobby_cro_button);
        image_button_ggana.setImageResource(R.drawable.lobby_ggana_button);
        image_button_timer.setImageResource(R.drawable.lobby_lock);
        image_button_bottle.setImageResource(R.drawable.lobby_bottle_button);
        image_bar2.setImageResource(R.drawable.lobby_bar_2);

        image_desc_back.setImageResource(R.drawable.lobby_back_button);
        image_desc_start.setImageResource(R.drawable.lobby_start_button);
        image_desc_mini_tong.setImageResource(R.drawable.lobby_mini_tong);
        image_desc_mini_tong_paper.setImageResource(R.drawable.mid_tong_paper);
        image_desc_mini_croco.setImageResource(R.drawable.lobby_mini_croco);
        image_desc_mini_croco_paper.setImageResource(R.drawable.mid_cro_paper);
        image_desc_mini_gganari.setImageResource(R.drawable.lobby_mini_gganari);
        image_desc_mini_gganari_paper.setImageResource(R.drawable.mid_ggana_paper);
        image_desc_mini_bottle.setImageResource(R.drawable.lobby_mini_bottle);
        image_desc_mini_bottle_paper.setImageResource(R.drawable.mid_bottle_paper);
    }

    private void initImageButtonHandler(){}

    private void initGif() {
        Log.d(TAG, "initGif");
        // A missing resource or read error is only printed, and the view keeps whatever image it
        // had.
        try {
            GifImageView displayGifImageView = findViewById(R.id.gif_coin_machine);
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.gif_coin_machine);
            gifFromResource.setLoopCount(0);//애니메이션 몇번이나 돌릴건가..
            displayGifImageView.setImageDrawable(gifFromResource);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initVideo(){
        Log.d(TAG, "lobby_background");
        VideoView lobbyBackground = findViewById(R.id.lobby_background);

        // The android.resource scheme with the package name and raw id lets VideoView play the
        // bundled video.
        String videoUrl = "android.resource://" + getPackageName() + "/" + R.raw.lobby_bg;
        lobbyBackground.setVideoURI(Uri.parse(videoUrl));
        lobbyBackground.start();
        // Looping is set on the MediaPlayer that VideoView hands over once the video is prepared.
        lobbyBackground.setOnPreparedListener(mp -> {
            Log.d(TAG, "setOnPreparedListener");
            mp.setLooping(true);
        });
    }

    private void initSound() {
        Log.d(TAG, "initSound");

        // Runs 100 ms after onStart through soundHandler; a new player is made on each start and
        // released in stopBackgroundSound.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound_lobby_background);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.start();

        AudioAttributes attrs = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_MEDIA).build();
        // At most three effect streams play at once. SoundPool decides which one to drop when a
        // fourth starts. The pool of the previous start is released when this one replaces it.
        if (soundPool != null) soundPool.release();
        soundPool = new SoundPool.Builder().setAudioAttributes(attrs).setMaxStreams(3).build();
        // Each loadSound stores the returned id in soundTrack, which playSound reads, so effect
        // sounds depend on this having run.
        loadSound(Constants.SOUND_COIN, R.raw.coin_sound);
        loadSound(Constants.SOUND_BUTTON, R.raw.button_sound);
    }


    /**
     * Maps the chosen name to its game activity; an unknown name gets the coming-soon toast and
     * nothing else happens.
     */
    public void startGame(String gameName) {
        Log.d(TAG, "startGame (name: " + gameName + ")");
        boolean flagGoToGame = false;
        Intent gameIntent = null;
        switch (gameName) {
            case "image_button_tong":
                gameIntent = new Intent(this, PirateActivity.class);
                flagGoToGame = true;
                break;
            case "image_button_croco":
                gameIntent = new Intent(this, CrocodileActivity.class);
                flagGoToGame = true;
                break;
            case "image_button_ggana":
                gameIntent = new Intent(this, GGanariActivity.class);
                flagGoToGame = true;
                break;
            case "image_button_timer":
                gameIntent = new Intent(this, TimerActivity.class);
                flagGoToGame = true;
                break;
            case "image_button_bottle":
                gameIntent = new Intent(this, BottleActivity.class);
                flagGoToGame = true;
                break;
            default:
                doLock();
                break;
        }

        // The music stops at once, the insert-coin gif covers the screen, and the game activity
        // starts only when the gif's animation completes.
        if(flagGoToGame){
            //set Modal
            stopBackgroundSound();
            final Intent intentToStart = gameIntent;
            try {
                final GifImageView gifImageView = findViewById(R.id.lobby_insert_coin);
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.gif_insert_coin);
                gifImageView.setImageDrawable(gifFromResource);
                gifImageView.setVisibility(View.VISIBLE);

                gifFromResource.addAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationCompleted(int loopNumber) {
                        Log.d(TAG, "onAnimationCompleted gif_insert_coin");
                        // After the game starts, the description is closed without a sound, so the
                        // user comes back to the plain lobby state.
                        startActivity(intentToStart);
                        showDescription("", false, false);
                        gifImageView.setVisibility(View.GONE);
                    }
                });
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The coin sound starts together with the gif, and plays even when the gif failed to
            // load.
            playSound(Constants.SOUND_COIN);
        }
    }

    public void doTong() {
        Log.d(TAG, "doTong");
        showDescription("Pirate", true, true);
    }

    public void doCroco() {
        Log.d(TAG, "doCroco");
        showDescription("Croco", true, true);
    }

    public void doGgana() {
        Log.d(TAG, "doGgana");
        showDescription("Gganari", true, true);
    }

    public void doTimer() {
        Log.d(TAG, "doTimer");
        showDescription("Timer", true, true);
    }

    public void doBottle() {
        Log.d(TAG, "doBottle");
        showDescription("Bottle", true, true);
    }

    public void doLock() {
        Log.d(TAG, "doLock");
        myUtils.showToast(getResources().getString(R.string.comming_soon));
    }

    /**
     * Opens or closes the description panel: isDescFlag sets both the group's visibility and
     * currentStatus, so the two stay in step. A named game shows only its own mini images, and the
     * empty name hides all eight, which is how each close clears the previous game's images.
     */
    private void showDescription(String gameName, boolean isDescFlag, boolean isPlaySoundFlag){
        Log.d(TAG, "showDescription (flagDesc: " + isDescFlag + ", flagSound: " + isPlaySoundFlag + ")");
        Group groupDesc = findViewById(R.id.group_lobby_description);
        groupDesc.setVisibility(isDescFlag ? View.VISIBLE : View.GONE);
        currentStatus = isDescFlag ? Constants.STATUS_DESCRIPTION : Constants.STATUS_LOBBY;

        if(isPlaySoundFlag) playSound(Constants.SOUND_BUTTON);

        // Any language other than Korean, English included, gets the _eng paper image; once
        // swapped it stays until the activity is recreated and initImage runs again.
        boolean isSystemKor = getApplicationContext().getResources().getConfiguration().locale.getLanguage().equals("ko");

        switch (gameName) {
            case "Pirate":
                image_desc_mini_tong.setVisibility(View.VISIBLE);
                image_desc_mini_tong_paper.setVisibility(View.VISIBLE);
                if (!isSystemKor) image_desc_mini_tong_paper.setImageResource(R.drawable.mid_tong_paper_eng);
                break;
            case "Croco":
                image_desc_mini_croco.setVisibility(View.VISIBLE);
                image_desc_mini_croco_paper.setVisibility(View.VISIBLE);
                if (!isSystemKor) image_desc_mini_croco_paper.setImageResource(R.drawable.mid_cro_paper_eng);
                break;
            case "Gganari":
                image_desc_mini_gganari.setVisibility(View.VISIBLE);
                image_desc_mini_gganari_paper.setVisibility(View.VISIBLE);
                if (!isSystemKor) image_desc_mini_gganari_paper.setImageResource(R.drawable.mid_ggana_paper_eng);
                break;
            case "Bottle":
                image_desc_mini_bottle.setVisibility(View.VISIBLE);
                image_desc_mini_bottle_paper.setVisibility(View.VISIBLE);
                if (!isSystemKor) image_desc_mini_bottle_paper.setImageResource(R.drawable.mid_bottle_paper_eng);
                break;
            case "":
                image_desc_mini_tong.setVisibility(View.GONE);
                image_desc_mini_tong_paper.setVisibility(View.GONE);
                image_desc_mini_croco.setVisibility(View.GONE);
                image_desc_mini_croco_paper.setVisibility(View.GONE);
                image_desc_mini_gganari.setVisibility(View.GONE);
                image_desc_mini_gganari_paper.setVisibility(View.GONE);
                image_desc_mini_bottle.setVisibility(View.GONE);
                image_desc_mini_bottle_paper.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * num is the Constants.SOUND_ index and resID the raw resource; the sound is loaded with
     * priority 1.
     */
    private void loadSound(int num, int resID){
        Log.d(TAG, "loadSound (index: "+num+", soundId: "+resID+")");
        soundTrack[num] = soundPool.load(this, resID, 1);
    }

    private void playSound(int id) {
        playSound(id, 1);
    }

    private void playSound(int id, float volumn) {
        Log.d(TAG, "playSound (index: " + id + ", volumn: " + volumn + ")");
        // Plays the loaded id at the same left and right volume, priority 0, no repeat and normal
        // rate 1.
        soundPool.play(soundTrack[id], volumn, volumn, 0, 0, 1);
    }

    private void stopSound(int id) {
        // SoundPool.stop takes the stream id returned by play, not an index into soundTrack.
        soundPool.stop(id);
    }

    private void stopBackgroundSound() {
        // The null check lets both startGame and onStop call this; a second call finds null and
        // does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the count on each return to the foreground, so the label shows what coinManager
        // reports after another screen was in front.
        CoinStatusText.setText(coinManager.getCoin());
    }

}
