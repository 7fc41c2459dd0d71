/*
 * Plays a splash video and then opens LobbyActivity, either when the video ends or as soon as the
 * user touches it. Background sound is tied to the visible lifecycle: onStart schedules initSound
 * 100 ms later on soundHandler, and onStop cancels any pending start and stops and releases the
 * player.
 */
package com.torbevio.crapshoot;

import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    static final String TAG="[SPLASH]";
    MediaPlayer mediaPlayer= null;
    /** Runs the delayed initSound; onStop removes it, and onStart posts it again. */
    private final Handler soundHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG,"onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        final VideoView videoView= findViewById(R.id.splash);

        // Builds an android.resource URI from the package name and the raw resource id.
        String videoPath= ContentResolver.SCHEME_ANDROID_RESOURCE+"://"+
                            getPackageName()+"/"+R.raw.splash;
        videoView.setVideoURI(Uri.parse(videoPath));
        // Draws the video surface above the window content.
        videoView.setZOrderOnTop(true);
        videoView.start();
        videoView.setOnPreparedListener(mp->{
            Log.d(TAG,"setOnPreparedListener");
            mp.setLooping(false); // the video must end, so that its completion opens the lobby
        });
        videoView.setOnCompletionListener(mp -> {
            Log.d(TAG,"setOnCompletionListener");
            Intent intent=new Intent(SplashActivity.this,
                    LobbyActivity.class);
            startActivity(intent);
            finish();
        });

        // A touch leaves early: the sound is stopped here because finish() happens before onStop
        // would run.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stopBackgroundSound();
                Intent intent=new Intent(SplashActivity.this, LobbyActivity.class);
                startActivity(intent);
                finish();
                return false;
            }
        });
        Log.d(TAG,"end onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG,"onStart");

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
        Log.d(TAG,"onStop");
        // A stop within 100 ms of start comes before initSound, which then no longer runs.
        soundHandler.removeCallbacksAndMessages(null);
        stopBackgroundSound();
    }

    /**
     * Makes a new player on each call, so it relies on onStop having released the previous one
     * first.
     */
    private void initSound(){
        Log.d(TAG,"initSound");
        mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.sound_splash_background);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1.0f,1.0f);
        mediaPlayer.start();
    }
    /**
     * Does nothing when no player exists, so the touch handler and onStop may both call it without
     * harm.
     */
    private void stopBackgroundSound(){
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }
}
