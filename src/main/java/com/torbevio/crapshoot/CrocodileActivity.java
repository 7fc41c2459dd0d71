/*
 * Runs a tap-a-tooth crocodile game where one randomly chosen tooth out of ToothCount ends the
 * round. onCreate draws the losing number, loads effect sounds through MyUtils, starts a looping
 * background track and plays an intro gif whose completion reveals the teeth. The field
 * currentStatus is shared by the tooth, home and back handlers and by the end-bar slide:
 * STATUS_GAME while playing, STATUS_PAUSE while the pause menu shows, STATUS_END after the losing
 * tooth. Replay spends one coin through CoinManager, plays an insert-coin gif, then rePlayGame
 * draws a new number and reruns the intro. The background player is paused and restarted with the
 * activity and released in onDestroy.
 */
package com.torbevio.crapshoot;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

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

public class CrocodileActivity extends AppCompatActivity {

	private static String TAG = "[5678]";
	/**
	 * Sound slots used as indices into rawSoundIds; loadEffectSound hands that array to myUtils,
	 * and playEffectSound is called with the same index.
	 */
	public static int SOUND_COROCO_BUTTON = 0;
	public static int SOUND_COROCO_PAUSE = 1;
	public static int SOUND_COROCO_COIN = 2;
	public static int SOUND_COROCO_TOOTH = 3;
	public static int SOUND_COROCO_ENDING = 4;
	private AdView mAdView;

	@BindView(R.id.coroco_home_view)
	ImageView homeView;

	@BindView(R.id.coroco_coin_machine)
	GifImageView gifCoinMachine;

	@BindView(R.id.coroco_status_coin_text)
	TextView CoinStatusText;

	@BindView(R.id.coroco_replay_view)
	ImageView replayView;

	//Gif image for intro and ending
	@BindView(R.id.coroco_intro_ending_view)
	GifImageView gifImageView;

	//crocodile teeth images
	@BindView(R.id.coroco_tooth_1)        ImageView coroco_tooth_1;
	/**
	 * These fields only bind the layout; the show and hide loops find teeth by the name
	 * coroco_tooth_ plus an index, so ids, names and ToothCount must stay in step.
	 */
	@BindView(R.id.coroco_tooth_2)        ImageView coroco_tooth_2;
	@BindView(R.id.coroco_tooth_3)        ImageView coroco_tooth_3;
	@BindView(R.id.coroco_tooth_4)        ImageView coroco_tooth_4;
	@BindView(R.id.coroco_tooth_5)        ImageView coroco_tooth_5;
	@BindView(R.id.coroco_tooth_6)        ImageView coroco_tooth_6;
	@BindView(R.id.coroco_tooth_7)        ImageView coroco_tooth_7;
	@BindView(R.id.coroco_tooth_8)        ImageView coroco_tooth_8;
	@BindView(R.id.coroco_tooth_9)        ImageView coroco_tooth_9;
	@BindView(R.id.coroco_tooth_10)        ImageView coroco_tooth_10;
	@BindView(R.id.coroco_tooth_11)        ImageView coroco_tooth_11;
	@BindView(R.id.coroco_tooth_12)        ImageView coroco_tooth_12;
	@BindView(R.id.coroco_tooth_13)        ImageView coroco_tooth_13;
	@BindView(R.id.coroco_tooth_14)        ImageView coroco_tooth_14;
	@BindView(R.id.coroco_tooth_15)        ImageView coroco_tooth_15;
	@BindView(R.id.coroco_tooth_16)        ImageView coroco_tooth_16;
	@BindView(R.id.coroco_tooth_17)        ImageView coroco_tooth_17;
	@BindView(R.id.coroco_tooth_18)        ImageView coroco_tooth_18;
	@BindView(R.id.coroco_tooth_19)        ImageView coroco_tooth_19;
	@BindView(R.id.coroco_tooth_20)        ImageView coroco_tooth_20;
	@BindView(R.id.coroco_tooth_21)        ImageView coroco_tooth_21;
	@BindView(R.id.coroco_tooth_22)        ImageView coroco_tooth_22;
	@BindView(R.id.coroco_tooth_23)        ImageView coroco_tooth_23;

	//Pause views
	@BindView(R.id.coroco_endbar)        ImageView endBar;
	@BindView(R.id.coroco_endButton)    ImageView endButton;
	@BindView(R.id.coroco_quitButton)    ImageView quitButton;
	@BindView(R.id.coroco_resumeButton) ImageView resumeButton;
	@BindView(R.id.coroco_statusBar)    ImageView statusBar;

	@BindView(R.id.coroco_background_dim) ImageView backgroundDim;
	MediaPlayer mediaPlayer;

	/**
	 * A new Handler and Runnable are stored on each losing tap; nothing else reads them.
	 */
	private Handler mHandler;
	private Runnable mRunnable;
	/**
	 * Loops run from 1 to ToothCount, so it must equal the 23 ids in the tooth click list and
	 * switch.
	 */
	final int ToothCount = 23;
	/**
	 * The losing tooth, compared with the tapped tooth number; redrawn in onCreate and rePlayGame.
	 */
	int luckyNumber = 0;

	//2: in game
	//3: pause
	//4: lose game
	int currentStatus = Constants.STATUS_GAME;

	private MyUtils myUtils;
	private CoinManager coinManager;

	/**
	 * Five slots, one per SOUND_ constant; filled by loadEffectSound before any sound plays.
	 */
	int[] rawSoundIds = {0,0,0,0,0};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ButterKnife.bind must run before CoinStatusText is used, and myUtils must exist before
		// randomNumber and loadEffectSound.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crocodile);
		ButterKnife.bind(this);

		coinManager = new CoinManager(this);
		CoinStatusText.setText(coinManager.getCoin());

		myUtils = new MyUtils(this);
		luckyNumber = myUtils.randomNumber(ToothCount);
		loadEffectSound();

		try {
			GifDrawable coinBg =  new GifDrawable(getResources(),R.drawable.gif_coin_machine);
			// In the gif library a loop count of zero means the coin machine animation repeats
			// without end.
			coinBg.setLoopCount(0);
			gifCoinMachine.setImageDrawable(coinBg);

		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		mAdView = findViewById(R.id.coroco_adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		playBGM();

		introCrocoPlay();
	}


	//When Activity Start, Will Play the Sound in loop
	private void playBGM() {
		// One player for the whole activity: onPause pauses it, onResume restarts it and onDestroy
		// releases it.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.croco_sound_background);
		mediaPlayer.setLooping(true);
		mediaPlayer.setVolume(1f, 1f);
		mediaPlayer.start();
	}

	private void loadEffectSound() {
		// Each id goes into the slot named by its constant, so the order of these assignments does
		// not matter (TOOTH, index 3, is set after ENDING, index 4).
		rawSoundIds[SOUND_COROCO_BUTTON] = R.raw.button_sound;
		rawSoundIds[SOUND_COROCO_PAUSE] = R.raw.common_sound_statusbar;
		rawSoundIds[SOUND_COROCO_COIN] = R.raw.coin_sound;
		rawSoundIds[SOUND_COROCO_ENDING] = R.raw.croco_sound_ending;
		rawSoundIds[SOUND_COROCO_TOOTH] = R.raw.croco_sound_tooth;

		myUtils.loadEffectSound(rawSoundIds);

	}


	/**
	 * Runs when the insert-coin gif completes. The status goes back to STATUS_GAME first so tooth
	 * taps count again; the calling thread then sleeps one second before replay and home are
	 * hidden and a new number is drawn.
	 */
	private void rePlayGame() {


		//Clear User Last Game Status
		currentStatus = Constants.STATUS_GAME;

		//Random Lucky NUmber
		try {
			Thread.sleep(1000);

			replayView.setVisibility(View.GONE);
			homeView.setVisibility(View.GONE);
			luckyNumber = myUtils.randomNumber(ToothCount);
			// Restores the end button and hides the pause menu, dim layer, coin machine and coin
			// text left showing from the last round.
			PauseViewHide();

			introCrocoPlay();

		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	private void introCrocoPlay() {
		try {

			//hide teeth
			crocoToothHide();

			MediaPlayer mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.croco_sound_intro);
			mPlayer.setLooping(false);

			mPlayer.setVolume(1f, 1f);
			// Each intro makes its own player, released when its sound ends.
			mPlayer.setOnCompletionListener(MediaPlayer::release);
			mPlayer.start();

			GifDrawable introCroco =  new GifDrawable(getResources(),R.mipmap.croco_intro);

			gifImageView.setImageDrawable(introCroco);
			introCroco.addAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationCompleted(int loopNumber) {
					// Shows only the static tooth images; tooth gif overlays stay as they were.
					crocoToothShow();
				}
			});


		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void crocoToothShow() {

		for(int i=1; i<=ToothCount; i++){
			ImageView toothView = findViewById(myUtils.getResourceId("id", "coroco_tooth_" + i));
			toothView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Always returns true; the lose runnable uses the result as its condition.
	 */
	private boolean crocoToothHide() {

		for(int i=1; i<=ToothCount; i++){
			ImageView toothView = findViewById(myUtils.getResourceId("id", "coroco_tooth_" + i));
			toothView.setVisibility(View.GONE);

			GifImageView toothGif = findViewById(myUtils.getResourceId("id", "coroco_tooth_gif_" + i));
			toothGif.setVisibility(View.GONE);
		}

		return true;
	}

	private void loseEventPlay() {
		try {

			//play the sound
			myUtils.playEffectSound(SOUND_COROCO_ENDING);
			myUtils.vibrate(1000, 255);


			// The ending gif replaces the intro in the same view. When it completes, the end bar
			// slides in and, as currentStatus is already STATUS_END, the slide's end shows the
			// replay controls again.
			GifDrawable resultbg =  new GifDrawable(getResources(),R.mipmap.croco_ending);
			gifImageView.setImageDrawable(resultbg);
			resultbg.addAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationCompleted(int loopNumber) {
					endBarViewAnimation();

					replayView.setVisibility(View.VISIBLE);
					homeView.setVisibility(View.VISIBLE);
					gifCoinMachine.setVisibility(View.VISIBLE);
				}
			});


		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void endBarViewAnimation() {
		endBar.setVisibility(View.VISIBLE);
		Point screenSize = myUtils.getScreenSize(this);
		
		// Slides the bar horizontally from screen width to its laid-out place; with a 1080 px wide
		// screen it starts 1080 px to the right and arrives after 700 ms.
		TranslateAnimation animation = new TranslateAnimation(screenSize.x, 0, 0, 0);
		animation.setDuration(700);
		// Fill-after keeps the final position until clearAnimation below removes it just before
		// the bar is hidden.
		animation.setFillAfter(true);
		animation.setFillEnabled(true); 
		animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

    			endBar.clearAnimation();
    			endBar.setVisibility(View.GONE);
    			
			    endButton.setVisibility(View.GONE);
			    statusBar.setVisibility(View.VISIBLE);
			        
			    // From STATUS_GAME the slide opens the pause menu; from STATUS_END it brings back
			    // replay, home and the coin display.
			    if (currentStatus == Constants.STATUS_GAME){
			    	currentStatus = Constants.STATUS_PAUSE;
			    	PauseViewShow();
			    }
			    else if (currentStatus == Constants.STATUS_END){
				    replayView.setVisibility(View.VISIBLE);
				    homeView.setVisibility(View.VISIBLE);
				    gifCoinMachine.setVisibility(View.VISIBLE);
				    CoinStatusText.setVisibility(View.VISIBLE);
				}

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
		
		endBar.startAnimation(animation);
	}


	/**
	 * Pause menu on: end button off, quit and resume on, dim layer on, coin display on.
	 * PauseViewHide undoes each of these.
	 */
	private void PauseViewShow() {
	    endBar.setVisibility(View.GONE);
	    endButton.setVisibility(View.GONE);
	    quitButton.setVisibility(View.VISIBLE);
	    resumeButton.setVisibility(View.VISIBLE);
	    backgroundDim.setVisibility(View.VISIBLE);

	    gifCoinMachine.setVisibility(View.VISIBLE);
	    CoinStatusText.setVisibility(View.VISIBLE);
	}

	private void PauseViewHide() {
	    endButton.setVisibility(View.VISIBLE);

	    quitButton.setVisibility(View.GONE);
	    resumeButton.setVisibility(View.GONE);
	    statusBar.setVisibility(View.GONE);
	    backgroundDim.setVisibility(View.GONE);

	    gifCoinMachine.setVisibility(View.GONE);
	    CoinStatusText.setVisibility(View.GONE);
	}


	/**
	 * Having a click listener makes the dim overlay clickable, so taps on it are used up and do
	 * not reach the teeth beneath.
	 */
	@OnClick(R.id.coroco_backgroundClick) void onClick_DimBackground() {
		//do nothing
	}

	@OnClick(R.id.coroco_endButton) void onClick_EndButton() {

		myUtils.playEffectSound(SOUND_COROCO_PAUSE);
		// The pause itself happens when the slide ends, which switches STATUS_GAME to
		// STATUS_PAUSE.
		endBarViewAnimation();
	}

	@OnClick(R.id.coroco_coin_machine) void onClick_CoinButton() {
		myUtils.playEffectSound(SOUND_COROCO_BUTTON);
		// On return, onResume re-reads the coin count for the status text.
		Intent intent = new Intent(this, CoinActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.coroco_quitButton) void onClick_Quit() {
		myUtils.playEffectSound(SOUND_COROCO_BUTTON);
		
			finish();
	    
	}

	@OnClick(R.id.coroco_resumeButton) void onClick_Resume() {
	    myUtils.playEffectSound(SOUND_COROCO_BUTTON);
	    currentStatus = Constants.STATUS_GAME;
	    PauseViewHide();
	}

	@OnClick(R.id.coroco_home_view) void onClick_Home() {
	    myUtils.playEffectSound(SOUND_COROCO_BUTTON);
	    // Home only leaves the screen after a loss; in other states the tap just plays the button
	    // sound.
	    if (currentStatus == Constants.STATUS_END){
			finish();
		}

	}

	@OnClick(R.id.coroco_replay_view) void onClick_Replay() {
		// A coin is spent before the insert-coin gif plays. The round restarts only when that gif
		// completes, and a tap while it plays spends nothing more.
		if (findViewById(R.id.coroco_insert_coin).getVisibility() == View.VISIBLE) {
			return;
		}
		// With no coins left only a toast is shown; nothing is spent and the round is not
		// restarted.
		if (coinManager.getCoinInt() > 0) {
			myUtils.playEffectSound(SOUND_COROCO_COIN);
			// The coin is taken and the text updated before the gif starts, so the shown count is
			// already lower while it plays.
			coinManager.consumCoin();
			CoinStatusText.setText(coinManager.getCoin());
			
			try {
				
				final GifImageView gifView = findViewById(R.id.coroco_insert_coin);
				
				final GifDrawable coinBg = new GifDrawable(getResources(), R.drawable.gif_insert_coin);
				gifView.setImageDrawable(coinBg);
				gifView.setVisibility(View.VISIBLE);
				
				coinBg.addAnimationListener(new AnimationListener() {
	
					@Override
					public void onAnimationCompleted(int loopNumber) {
						gifView.setVisibility(View.GONE);
						rePlayGame();
						
					}
	
				});
			}
			catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		else {
			myUtils.showToast(getResources().getString(R.string.no_coin_alert));
		}

	}


	@OnClick({R.id.coroco_tooth_1,
		R.id.coroco_tooth_2,
		R.id.coroco_tooth_3,
		R.id.coroco_tooth_4,
		R.id.coroco_tooth_5,
		R.id.coroco_tooth_6,
		R.id.coroco_tooth_7,
		R.id.coroco_tooth_8,
		R.id.coroco_tooth_9,
		R.id.coroco_tooth_10,
		R.id.coroco_tooth_11,
		R.id.coroco_tooth_12,
		R.id.coroco_tooth_13,
		R.id.coroco_tooth_14,
		R.id.coroco_tooth_15,
		R.id.coroco_tooth_16,
		R.id.coroco_tooth_17,
		R.id.coroco_tooth_18,
		R.id.coroco_tooth_19,
		R.id.coroco_tooth_20,
		R.id.coroco_tooth_21,
		R.id.coroco_tooth_22,
		R.id.coroco_tooth_23})
	void onClick_Tooth(View view){

		// Once the losing tooth is hit, further taps are ignored, including during the 180 ms
		// delay below.
		if (currentStatus == Constants.STATUS_END){
			return;
		}

		final int toothNumber;
		switch (view.getId()){
		case R.id.coroco_tooth_1: toothNumber = 1; break;
		case R.id.coroco_tooth_2: toothNumber = 2; break;
		case R.id.coroco_tooth_3: toothNumber = 3; break;
		case R.id.coroco_tooth_4: toothNumber = 4; break;
		case R.id.coroco_tooth_5: toothNumber = 5; break;
		case R.id.coroco_tooth_6: toothNumber = 6; break;
		case R.id.coroco_tooth_7: toothNumber = 7; break;
		case R.id.coroco_tooth_8: toothNumber = 8; break;
		case R.id.coroco_tooth_9: toothNumber = 9; break;

		case R.id.coroco_tooth_10: toothNumber = 10; break;
		case R.id.coroco_tooth_11: toothNumber = 11; break;
		case R.id.coroco_tooth_12: toothNumber = 12; break;
		case R.id.coroco_tooth_13: toothNumber = 13; break;
		case R.id.coroco_tooth_14: toothNumber = 14; break;
		case R.id.coroco_tooth_15: toothNumber = 15; break;
		case R.id.coroco_tooth_16: toothNumber = 16; break;
		case R.id.coroco_tooth_17: toothNumber = 17; break;
		case R.id.coroco_tooth_18: toothNumber = 18; break;
		case R.id.coroco_tooth_19: toothNumber = 19; break;

		case R.id.coroco_tooth_20: toothNumber = 20; break;
		case R.id.coroco_tooth_21: toothNumber = 21; break;
		case R.id.coroco_tooth_22: toothNumber = 22; break;
		case R.id.coroco_tooth_23: toothNumber = 23; break;


		// An unknown view gives 0, which yields the lookup names coroco_tooth_gif_0 and
		// croco_gif_0.
		default: toothNumber =0;
		}



		// The overlay and its image are found by name from the tooth number, e.g. tooth 7 uses
		// coroco_tooth_gif_7 and mipmap croco_gif_7.
		final GifImageView gifView = findViewById(myUtils.getResourceId("id", "coroco_tooth_gif_" + toothNumber));
		gifView.setVisibility(View.VISIBLE);
		gifView.setBackgroundResource(myUtils.getResourceId("mipmap", "croco_gif_" + toothNumber));

		//play the tooth sound
		myUtils.playEffectSound(SOUND_COROCO_TOOTH);

		// Example: luckyNumber 7 and tooth 7 tapped sets STATUS_END at once; 180 ms later the
		// teeth hide, the thread sleeps 100 ms, the overlay hides and the ending plays.
		if (toothNumber == luckyNumber){

			//Set Current Lose Status
			currentStatus = Constants.STATUS_END;

			//Wait 180 ms, then hide the teeth and play the ending
			mRunnable = new Runnable() {
				public void run() {
					try {
						if ( crocoToothHide()){
							Thread.sleep(100);
							gifView.setVisibility(View.GONE);
							loseEventPlay();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			// Created inside a click handler, the Handler uses the main looper, so the runnable
			// and its 100 ms sleep run on the UI thread.
			mHandler = new Handler();
			mHandler.postDelayed(mRunnable, 180);

		}


	}

	@Override
	public void onPause(){
		super.onPause();
		if (mediaPlayer != null){
			mediaPlayer.pause();
		}
	}


	@Override
	public void onResume(){
		super.onResume();
		// Re-reads the coin count each time the screen returns, for example after CoinActivity.
		CoinStatusText.setText(coinManager.getCoin());
		if (mediaPlayer != null){
			mediaPlayer.start();
		}
	}

	@Override
	public void onBackPressed() {
		// Back mirrors the on-screen controls: during play it acts as the end button, while paused
		// it resumes, and after a loss it closes the screen. The default back action is never
		// called.
		if (currentStatus == Constants.STATUS_GAME) {
			onClick_EndButton();
		}
		else if (currentStatus == Constants.STATUS_PAUSE) {
			onClick_Resume();
		}
		else if (currentStatus == Constants.STATUS_END){
			finish();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Nulling the field makes the null checks in onPause and onResume skip the released
		// player.
		if (mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

}
