/*
 * Runs a pick-a-cup game on twelve cup views, where one randomly drawn cup loses: opening any
 * other cup plays the success video and returns to the table, while opening the drawn cup plays
 * the fail video and ends the round. State is shared through currentStatus (game, pause or end),
 * the cupStatus open flags and the static result string, which the delayed sound handlers and the
 * video completion listener read after a cup click. The end bar slide animation is the only path
 * into the pause overlay or the end screen, chosen by currentStatus when it finishes. A replay
 * spends one coin through CoinManager, plays the insert-coin gif and resets the round only when
 * that gif completes. A looping MediaPlayer carries background music that is paused and resumed
 * around result videos, the coin screen and the activity lifecycle.
 */
package com.torbevio.crapshoot;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torbevio.crapshoot.data.Constants;
import com.torbevio.crapshoot.util.CoinManager;
import com.torbevio.crapshoot.util.MyUtils;

import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GGanariActivity extends AppCompatActivity {

    private AdView mAdView;

    private MyUtils myUtils;
    private CoinManager coinManager;

    /**
     * ButterKnife fills these view fields in onCreate, so they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.ggnari_status_coin_text) TextView CoinStatusText;

    @BindView(R.id.ggnari_coin_machine)   GifImageView gifCoinMachine;
    @BindView(R.id.ggnari_replay_view)    ImageView replayButton;
    @BindView(R.id.ggnari_home_view)      ImageView homeButton;
    @BindView(R.id.ggnari_statusBar)      ImageView statusBar;
    @BindView(R.id.gganari_result)        VideoView mp4VideoView;
    @BindView(R.id.gganari_result_lose)   ImageView resultLose;

    @BindView(R.id.gganari_table)  ImageView mainTable;
    @BindView(R.id.gganari_cup_1)  ImageView cupButton_01;
    @BindView(R.id.gganari_cup_2)  ImageView cupButton_02;
    @BindView(R.id.gganari_cup_3)  ImageView cupButton_03;
    @BindView(R.id.gganari_cup_4)  ImageView cupButton_04;
    @BindView(R.id.gganari_cup_5)  ImageView cupButton_05;
    @BindView(R.id.gganari_cup_6)  ImageView cupButton_06;
    @BindView(R.id.gganari_cup_7)  ImageView cupButton_07;
    @BindView(R.id.gganari_cup_8)  ImageView cupButton_08;
    @BindView(R.id.gganari_cup_9)  ImageView cupButton_09;
    @BindView(R.id.gganari_cup_10) ImageView cupButton_10;
    @BindView(R.id.gganari_cup_11) ImageView cupButton_11;
    @BindView(R.id.gganari_cup_12) ImageView cupButton_12;

    @BindView(R.id.ggnari_background_dim)  ImageView backgroundDim;
    @BindView(R.id.ggnari_endbar)          ImageView endBar;
    @BindView(R.id.ggnari_endButton)       ImageView endButton;
    @BindView(R.id.ggnari_quitButton)      ImageView quitButton;
    @BindView(R.id.ggnari_resumeButton)    ImageView resumeButton;

    /**
     * Cup numbers run from 1 to CupCount, and CupHide and CupShow loop over this range to build
     * view id names, so it has to match the twelve cup views.
     */
    final int CupCount = 12;
    /**
     * Cup number that loses when opened, drawn again on each replay. It is compared directly with
     * clickedCupNumber, so it can only end a round if it falls in the same 1 to 12 numbering.
     */
    int luckyNumber = 0;
    /**
     * Open flag per cup, indexed by cup number. The thirteen slots let numbers 1 to 12 index it
     * directly and leave slot 0 for the default branch of onClick_Cup. A value of 1 means the cup
     * was already opened this round.
     */
    int cupStatus[] = {0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Drives the back button, the home button and the outcome of the end bar slide: STATUS_GAME
     * while playing, STATUS_PAUSE with the overlay shown, STATUS_END after a losing pick.
     */
    int currentStatus = Constants.STATUS_GAME;

    /**
     * Background music player: created in playBGM, then released and set back to null in
     * onDestroy, hence the null checks elsewhere.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Outcome of the latest cup pick, read later by the delayed sound runnables and the video
     * completion listener. Because it is static, every instance of this activity shares it.
     */
    static String result = "";

    /**
     * Slot indices into rawSoundIds that are passed to myUtils.playEffectSound.
     * SOUND_GGANARI_BUTTON has no initializer, so it is 0, and the six slots 0 to 5 are each
     * filled once.
     */
    public static int SOUND_GGANARI_PAUSE = 1;
    public static int SOUND_GGANARI_BUTTON;
    public static int SOUND_GGANARI_COIN = 2;
    public static int SOUND_GGANARI_CUP = 3;
    public static int SOUND_GGANARI_SUCCESS = 4;
    public static int SOUND_GGANARI_FAIL = 5;

    /**
     * Raw resource ids for the effect sounds, one per SOUND_GGANARI_* index, filled by
     * loadEffectSound.
     */
    int rawSoundIds[] = { 0, 0, 0, 0, 0, 0 };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gganari);
        ButterKnife.bind(this);

        // Created before anything else in onCreate, because the sound loading, the random draw and
        // the click handlers all go through it.
        myUtils = new MyUtils(this);

        coinManager = new CoinManager(this);
        // Shows the stored coin count, and onResume refreshes it after the coin screen.
        CoinStatusText.setText(coinManager.getCoin());

        // This needs myUtils from the line above, and it must run before any playEffectSound call.
        loadEffectSound();
        // Losing cup for the first round; each replay draws a fresh one in the insert-coin gif
        // listener.
        luckyNumber = myUtils.randomNumber(CupCount);

        try {
            // Coin machine gif shown on the end and pause screens. With the gif library, a loop
            // count of 0 repeats it without end.
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.gif_coin_machine);
            gifFromResource.setLoopCount(0);
            gifCoinMachine.setImageDrawable(gifFromResource);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Music starts at once and loops; onPause and onResume pause and restart it.
        playBGM();

        //광고
        mAdView = findViewById(R.id.gganari_adView);
        // A default banner ad request is made once per activity creation.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Empty handler: registering a click listener makes the dim overlay clickable, so taps on it
     * are consumed instead of reaching the cups underneath.
     */
    @OnClick(R.id.ggnari_background_dim)
    void onClick_DimBackground() {
    }

    /**
     * Opens the coin screen. The music paused here is restarted by onResume when the player
     * returns, which also redraws the coin count.
     */
    @OnClick(R.id.ggnari_coin_machine)
    void onClick_CoinButton() {
        myUtils.playEffectSound(SOUND_GGANARI_BUTTON);
        mediaPlayer.pause();
        startActivity(new Intent(GGanariActivity.this,CoinActivity.class));
    }

    /**
     * Starts the end bar slide; when it finishes during a game, endBarViewAnimation switches to
     * the pause overlay.
     */
    @OnClick(R.id.ggnari_endButton)
    void onClick_EndButton() {
        myUtils.playEffectSound(SOUND_GGANARI_PAUSE);
        endBarViewAnimation();
    }

    /**
     * Leaves only from the end screen; in any other state the tap just plays the button sound.
     */
    @OnClick(R.id.ggnari_home_view)
    void onClick_Home() {
        myUtils.playEffectSound(SOUND_GGANARI_BUTTON);
        if(currentStatus == Constants.STATUS_END)
            finish();
    }

    @OnClick(R.id.ggnari_replay_view)
    void onClick_Replay(){
        // A tap while the insert-coin gif plays is the same replay, and spends nothing more.
        if(findViewById(R.id.ggnari_insert_coin).getVisibility() == View.VISIBLE)
            return;
        myUtils.playEffectSound(SOUND_GGANARI_COIN);
        // With no coins left the round is not reset and a toast is shown instead; the coin sound
        // has already played either way.
        if(coinManager.getCoinInt() > 0)
        {
            // The coin is taken and the count redrawn before the gif starts, while the round
            // itself resets only once the gif completes.
            coinManager.consumCoin();
            CoinStatusText.setText(coinManager.getCoin());

            try {
                //코인 넣고 있는 gif 재생
                GifImageView gifImageView = findViewById(R.id.ggnari_insert_coin);
                GifDrawable gifDrawBefore = new GifDrawable(getResources(), R.drawable.gif_insert_coin);
                gifImageView.setImageDrawable(gifDrawBefore);
                // Making the gif visible also arms the guard at the top of this method until the
                // listener hides the gif again.
                gifImageView.setVisibility(View.VISIBLE);

                gifDrawBefore.addAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationCompleted(int loopNumber) {
                        //gif 재생 완료 (loop 진행 후)

                        //gif gone
                        gifImageView.setVisibility(View.GONE);

                        //새 게임 시작 (화면 초기화 + 럭키넘버 뽑기 ~ 특히 버튼 클릭 가능 하도록)
                        currentStatus = Constants.STATUS_GAME;
                        //버튼, 각각 view gone 하기 => 컵 테이블 evt 유무 etc..
                        replayButton.setVisibility(View.GONE); //리플레이 버튼
                        homeButton.setVisibility(View.GONE); //홈 버튼
                        statusBar.setVisibility(View.GONE); //스테이터스 바
                        gifCoinMachine.setVisibility(View.GONE); //gif 자판기
                        resultLose.setVisibility(View.GONE); //패배 이미지
                        // Coin text stays hidden during play; endBarViewAnimation and
                        // PauseViewShow bring it back.
                        CoinStatusText.setVisibility(View.GONE);

                        //럭키넘버 뽑기
                        luckyNumber = myUtils.randomNumber(CupCount);

                        //컵 status 초기화 및 화면 초기화
                        for(int i=0; i<cupStatus.length; i++)
                            cupStatus[i] = 0;
                        // CupShow brings back the cups, table and end button, then CupInit swaps
                        // every cup back to its closed image, undoing CupChange from the last
                        // round.
                        CupShow();
                        CupInit();
                    }
                });

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else
        {
            myUtils.showToast(getResources().getString(R.string.no_coin_alert));
        }
    }

    @OnClick(R.id.ggnari_quitButton)
    void onClick_Quit() {
        myUtils.playEffectSound(SOUND_GGANARI_BUTTON);
        finish();
    }

    @OnClick(R.id.ggnari_resumeButton)
    void onClick_Resume() {
        myUtils.playEffectSound(SOUND_GGANARI_BUTTON);
        currentStatus = Constants.STATUS_GAME;
        PauseViewHide();
    }

    /**
     * Handles all twelve cups: maps the view to its cup number, marks it open, hides the table and
     * plays the result video. Example: with luckyNumber 7, tapping cup 3 gives SUCCESS and returns
     * to the table with cup 3 shown empty, while tapping cup 7 gives FAIL and leads to the end
     * screen.
     */
    @OnClick({R.id.gganari_cup_1, R.id.gganari_cup_2, R.id.gganari_cup_3, R.id.gganari_cup_4,
            R.id.gganari_cup_5, R.id.gganari_cup_6, R.id.gganari_cup_7, R.id.gganari_cup_8,
            R.id.gganari_cup_9, R.id.gganari_cup_10, R.id.gganari_cup_11, R.id.gganari_cup_12})
    void onClick_Cup(final View v){
        final int clickedCupNumber;
        // Turns the view id into the 1-based cup number that indexes cupStatus and CupChange; an
        // id outside the list falls to 0, which CupChange ignores.
        switch (v.getId()) {
            case R.id.gganari_cup_1:
                clickedCupNumber = 1;
                break;
            case R.id.gganari_cup_2:
                clickedCupNumber = 2;
                break;
            case R.id.gganari_cup_3:
                clickedCupNumber = 3;
                break;
            case R.id.gganari_cup_4:
                clickedCupNumber = 4;
                break;
            case R.id.gganari_cup_5:
                clickedCupNumber = 5;
                break;
            case R.id.gganari_cup_6:
                clickedCupNumber = 6;
                break;
            case R.id.gganari_cup_7:
                clickedCupNumber = 7;
                break;
            case R.id.gganari_cup_8:
                clickedCupNumber = 8;
                break;
            case R.id.gganari_cup_9:
                clickedCupNumber = 9;
                break;
            case R.id.gganari_cup_10:
                clickedCupNumber = 10;
                break;
            case R.id.gganari_cup_11:
                clickedCupNumber = 11;
                break;
            case R.id.gganari_cup_12:
                clickedCupNumber = 12;
                break;
            default:
                clickedCupNumber = 0;
                break;
        }

        //선택한 컵의 빈 이미지 테이블 생성
        myUtils.playEffectSound(SOUND_GGANARI_CUP);

        // A second tap on a cup that is already open stops here, after the cup sound and before
        // the BGM pauses for the result video.
        if(cupStatus[clickedCupNumber] == 1)
            return;

        // Music is silenced while the result video plays and is restarted in onCompletion.
        if(mediaPlayer != null)
            mediaPlayer.pause();

        // The cup is marked before the table is hidden, so a later tap on it after the table
        // returns is rejected by the check above.
        cupStatus[clickedCupNumber] = 1;
        CupHide();
        // The cup views are hidden at this point; the new empty image is what shows once CupShow
        // runs after a success.
        CupChange(clickedCupNumber);

        //Video View (Success or Fail Motion)
        // 결과 영상의 raw 리소스 id
        String filename = "android.resource://" + getPackageName() + "/";
        // Picking the lucky cup is the losing case, mapped to the fail video and result FAIL; any
        // other cup plays the success video.
        if(luckyNumber == clickedCupNumber)
        {
            filename += R.raw.gganari_fail;
            result = "FAIL";
        }
        else
        {
            filename += R.raw.gganari_success;
            result = "SUCCESS";
        }
        mp4VideoView.setVisibility(View.VISIBLE);
        mp4VideoView.setVideoURI(Uri.parse(filename));
        mp4VideoView.start();

        // 300 ms after the video starts, the matching effect sound plays; on FAIL a vibration is
        // scheduled 4000 ms after that, about 4.3 s after the pick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //result 확인 및 sound effect 삽입
                if(result == "SUCCESS")
                {
                    myUtils.playEffectSound(SOUND_GGANARI_SUCCESS);
                }
                else if(result == "FAIL")
                {
                    myUtils.playEffectSound(SOUND_GGANARI_FAIL);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checks result again, because a later pick can overwrite the static
                            // field during the 4000 ms wait.
                            if (result == "FAIL") {
                                myUtils.vibrate(1000, 255);
                            }
                        }
                    }, 4000);
                }

            }
        }, 300);


        // Set again on every pick, so only the listener for the latest video stays registered.
        mp4VideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {

                    if(mediaPlayer != null)
                        mediaPlayer.start();

                    // Waits 500 ms before switching views, while the music restarted just above
                    // keeps playing.
                    Thread.sleep(500);

                    if(result == "SUCCESS")
                    {
                        mp4VideoView.setVisibility(View.GONE);
                        // A success continues the same round: the cups reappear with their open
                        // flags kept, and the player picks again against the same luckyNumber.
                        CupShow();
                    }
                    else if(result == "FAIL")
                    {
                        // END is set before endBarViewAnimation, whose end handler reads it to
                        // show the replay and home buttons instead of the pause overlay.
                        currentStatus = Constants.STATUS_END;

                        mp4VideoView.setVisibility(View.GONE);
                        resultLose.setVisibility(View.VISIBLE);
                        endButton.setVisibility(View.VISIBLE);

                        endBarViewAnimation();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Maps each SOUND_GGANARI_* index to its raw id, then hands the whole table to myUtils; the
     * playEffectSound calls use these same indices.
     */
    private void loadEffectSound() {
        rawSoundIds[SOUND_GGANARI_BUTTON] = R.raw.button_sound;
        rawSoundIds[SOUND_GGANARI_PAUSE] = R.raw.common_sound_statusbar;
        rawSoundIds[SOUND_GGANARI_COIN] = R.raw.coin_sound;
        rawSoundIds[SOUND_GGANARI_CUP] = R.raw.gganari_sound_select_cup;
        rawSoundIds[SOUND_GGANARI_SUCCESS] = R.raw.gganari_sound_success;
        rawSoundIds[SOUND_GGANARI_FAIL] = R.raw.gganari_sound_fail;

        myUtils.loadEffectSound(rawSoundIds);
    }

    /**
     * MediaPlayer.create prepares the player from a raw resource, and looping keeps the track
     * going until it is paused or released. A volume of 1, 1 is full level on both channels.
     */
    private void playBGM() {
        // BGM 음원 설정
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.gganari_sound_background);
        mediaPlayer.setLooping(true);

        // BGM 볼륨 조절 (왼쪽 오른쪽 채널 따로 줄수있음)
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.start();
    }

    /**
     * Slides the end bar in from the right edge: it starts offset by the screen width and moves to
     * 0 over 700 ms. For example, on a 1080 px wide screen it travels from an x offset of 1080 to
     * 0. The result at the end depends on currentStatus, so callers set it first.
     */
    private void endBarViewAnimation() {

        endBar.setVisibility(View.VISIBLE);

        Point size = myUtils.getScreenSize(GGanariActivity.this);

        TranslateAnimation animation = new TranslateAnimation( size.x, 0, 0, 0);

        animation.setDuration(700);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Drops the finished animation, which setFillAfter would otherwise keep applied,
                // before the bar is hidden.
                endBar.clearAnimation();

                endBar.setVisibility(View.GONE);
                endButton.setVisibility(View.GONE);

                statusBar.setVisibility(View.VISIBLE);

                // From GAME the slide leads into the pause overlay, and from END it reveals
                // replay, home, the coin machine and the coin count. In PAUSE only the bar, end
                // button and status bar change.
                if(currentStatus == Constants.STATUS_GAME) {
                    currentStatus = Constants.STATUS_PAUSE;
                    PauseViewShow();
                }
                else if(currentStatus == Constants.STATUS_END) {

                    replayButton.setVisibility(View.VISIBLE);
                    homeButton.setVisibility(View.VISIBLE);

                    gifCoinMachine.setVisibility(View.VISIBLE);
                    CoinStatusText.setVisibility(View.VISIBLE);
                }
            }
        });

        endBar.startAnimation(animation);

    }

    /**
     * Swaps one cup to its empty image, looked up by name through myUtils; a number outside 1 to
     * 12 matches no case and changes nothing.
     */
    private void CupChange(int cupNumber){
        switch (cupNumber){
            case 1:
                cupButton_01.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_1"));
                break;
            case 2:
                cupButton_02.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_2"));
                break;
            case 3:
                cupButton_03.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_3"));
                break;
            case 4:
                cupButton_04.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_4"));
                break;
            case 5:
                cupButton_05.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_5"));
                break;
            case 6:
                cupButton_06.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_6"));
                break;
            case 7:
                cupButton_07.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_7"));
                break;
            case 8:
                cupButton_08.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_8"));
                break;
            case 9:
                cupButton_09.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_9"));
                break;
            case 10:
                cupButton_10.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_10"));
                break;
            case 11:
                cupButton_11.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_11"));
                break;
            case 12:
                cupButton_12.setImageResource(myUtils.getResourceId("mipmap", "ggana_empty_12"));
                break;
        }


    }

    /**
     * Pause overlay: dims the table and shows resume, quit, the coin machine and the coin count;
     * PauseViewHide undoes each of these.
     */
    private void PauseViewShow() {

        endBar.setVisibility(View.GONE);
        endButton.setVisibility(View.GONE);

        CoinStatusText.setVisibility(View.VISIBLE);
        quitButton.setVisibility(View.VISIBLE);
        resumeButton.setVisibility(View.VISIBLE);

        backgroundDim.setVisibility(View.VISIBLE);
        gifCoinMachine.setVisibility(View.VISIBLE);

    }

    /**
     * Also restores the end button that the end bar animation hid, so the player can pause again.
     */
    private void PauseViewHide(){

        endButton.setVisibility(View.VISIBLE);

        quitButton.setVisibility(View.GONE);
        resumeButton.setVisibility(View.GONE);
        statusBar.setVisibility(View.GONE);

        backgroundDim.setVisibility(View.GONE);
        gifCoinMachine.setVisibility(View.GONE);

        CoinStatusText.setVisibility(View.GONE);

    }

    /**
     * Restores every cup's closed image by name; used on replay after CupShow.
     */
    private void CupInit() {
        cupButton_01.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_1"));
        cupButton_02.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_2"));
        cupButton_03.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_3"));
        cupButton_04.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_4"));
        cupButton_05.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_5"));
        cupButton_06.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_6"));
        cupButton_07.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_7"));
        cupButton_08.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_8"));
        cupButton_09.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_9"));
        cupButton_10.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_10"));
        cupButton_11.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_11"));
        cupButton_12.setImageResource(myUtils.getResourceId("mipmap", "ggana_cup_12"));
    }

    /**
     * Hides all cups by building each id name from gganari_cup_1 to gganari_cup_12 and resolving
     * it through myUtils, then hides the table and the end button. The return value is always
     * true.
     */
    private boolean CupHide() {

        for(int i = 1; i <= CupCount; i++) {

            ImageView img = findViewById(myUtils.getResourceId("id", "gganari_cup_" + i));

            img.setVisibility(View.GONE);
        }

        mainTable.setVisibility(View.GONE);
        endButton.setVisibility(View.GONE);

        return true;
    }

    /**
     * Counterpart of CupHide, also called after a success video so the same round goes on.
     */
    private boolean CupShow() {

        for(int i = 1; i <= CupCount; i++) {
            ImageView img = findViewById(myUtils.getResourceId("id", "gganari_cup_" + i));

            img.setVisibility(View.VISIBLE);
        }

        mainTable.setVisibility(View.VISIBLE);
        endButton.setVisibility(View.VISIBLE);

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check matters because onDestroy sets mediaPlayer to null.
        if(mediaPlayer != null)
            mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the coin count, which may have changed on the coin screen opened from the coin
        // machine.
        CoinStatusText.setText(coinManager.getCoin());

        if(mediaPlayer != null)
            mediaPlayer.start();
    }

    @Override
    public void onBackPressed() {

        // Back follows the status: during a game it acts like the end button, in the pause overlay
        // like resume, and on the end screen it closes the activity.
        if(currentStatus == Constants.STATUS_GAME) { // in a game
            onClick_EndButton();
        }
        else if(currentStatus == Constants.STATUS_PAUSE) { // pause view
            onClick_Resume();
        }
        else if(currentStatus == Constants.STATUS_END) { // end
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player, then clears the field so the null-checked calls skip it.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
