package com.torbevio.crapshoot.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.Random;

public class MyUtils {
    final static String TAG = "[UTIL]";

    // BGM
    private MediaPlayer mPlayer;
    private int BGM_ID;
    //
    private Context mContext;
    private Vibrator vibrator;

    // Effect Sound
    private SoundPool soundPool;
    private int[] soundIds;


    public MyUtils (Context context) {
        mContext = context;

        // Vibrator ( Android 8부터는 새롭게 VibrationEffect() 사용 )
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    // Uses Integer to get ID from name
    public int getResourceId(String type, String name) {
        Resources res = mContext.getResources();
        String packageName = mContext.getPackageName();

        // Returns 0 when no resource of that type and name exists in this package.
        int resId = res.getIdentifier(name, type, packageName);

        return resId;
    }

    // Toast Message
    public void showToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    // Random number range(1, range)
    public int randomNumber(int range) {
        // nextInt(range) yields 0..range-1, so the result is 1..range. For example, range 6 gives
        // 1 to 6. The range must be positive, or nextInt throws.
        int randomNumber = new Random().nextInt(range) + 1;
        return randomNumber;
    }

    // BackGround Sound
    public void playSound(int resId) {
        // The previous player is released whether it still plays, finished or never started.
        if(mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(mContext, resId);
        mPlayer.start();
    }
    public void stopSound() {
        if(mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            // Null marks "no player", so calling stopSound again does nothing.
            mPlayer = null;
        }
    }

    // Effect Sound
    public void loadEffectSound(int[] eSoundIds) {
        // set Sound ID Array
        soundIds = new int[eSoundIds.length];

        // 롤리팝 이상
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        // soundPool Load, releasing the pool of an earlier load
        if (soundPool != null) soundPool.release();
        soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(eSoundIds.length).build();
        for (int i = 0; i < eSoundIds.length; i++) {
            soundIds[i] = soundPool.load(mContext, eSoundIds[i], 1);
        }

    } // end of loadEffectSound

    public void playEffectSound(int soundId) {
        // soundId must be a valid index into the array from loadEffectSound, which must run first.
        // Loading finishes asynchronously, so a positive id can still be mid-load.
        if (soundIds[soundId] > 0) {
            // play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate)
            soundPool.play(soundIds[soundId], 1.0F, 1.0F, 0, 0, 1.0F);
        } else {
            Log.d(TAG, "[playEffectSound] effect sound has not yet been loaded");
        }

    } // end of playEffectSound

    public Point getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize); // 기기 스크린 사이즈 x,y
        return screenSize;
    }

    public boolean isClicked(MotionEvent event, View v, int wantBackgroundResourceData) {
        Log.d(TAG, "call isClicked");

        // The cache bitmap is in view-local pixels, so getX/getY index it directly.
        v.buildDrawingCache();
        Bitmap b = v.getDrawingCache();

        int width = b.getWidth(); // view의 너비
        int height = b.getHeight(); // view의 높이

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // The bounds check keeps getPixel from throwing for touches outside the bitmap.
                if (0 <= x && 0 <= y && x < width && y < height) {
                    int color = b.getPixel((int) x, (int) y); // 픽셀의 색 가져옴
                    // Taps on transparent pixels count as misses and fall through to return false.
                    if (color != 0) { // 완전투명할 경우 0
                        v.setPressed(true); // 프레스되었다고 체크

                        return true;
                    }
                }
                break;
            } // 손가락 갖다 대었을 경우

            case MotionEvent.ACTION_HOVER_EXIT: // hover mode 벗어났을 경우
            case MotionEvent.ACTION_UP: // 손가락 땃을 경우
            {
                Log.d(TAG, "(ACTION_UP)");
                // Pressed state is cleared first and is set again only when the release lands on
                // an opaque pixel.
                v.setPressed(false);

                if (0 <= x && 0 <= y && x < width && y < height) {
                    int color = b.getPixel((int) x, (int) y);
                    if (color != 0) {
                        v.setPressed(true);
                        return true;
                    }
                }
                break;
            } // 손가락 다 땠을 경우
        } //end of switch

        return false;
    }


    /**
     * Returns the name of the first listed view whose opaque pixel is under an ACTION_UP or
     * HOVER_EXIT. Otherwise it returns "". Earlier names win where views overlap.
     */
    public String isClicked(MotionEvent event, String[] imageViewIdsArray) {
        Log.d(TAG, "isClicked");

        ImageView v = null;
        int action;
        int width, height;
        float x, y;
        float rx, ry;

        for (int i = 0; i < imageViewIdsArray.length; i++) {
            Log.d(TAG, i+"번째 게임 " + imageViewIdsArray[i] + " 확인 중 ");

            int id = getResourceId("id", imageViewIdsArray[i]);
            // mContext must be an Activity, and each name must resolve to an ImageView in its
            // layout.
            v = ((Activity) mContext).findViewById(id);
            v.buildDrawingCache();
            Bitmap b = v.getDrawingCache(); // view 에서 bitmap 가져옴
            width = b.getWidth(); // view의 너비
            height = b.getHeight(); // view의 높이
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Raw screen coordinates minus the view's screen origin give the view-local pixel that
            // getPixel needs.
            x = event.getRawX() - location[0];
            y = event.getRawY() - location[1];
            rx = event.getRawX();
            ry = event.getRawY();
            action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_HOVER_EXIT: {
                    Log.d(TAG, "!!! (ACTION_UP)");
                    v.setPressed(false);
                    // 터치 좌표가 view 영역 안에 있는지 확인
                    if (rx >= location[0] & ry >= location[1] & rx < (location[0] + width) & ry < (location[1] + height)) {
                        int color = b.getPixel((int) x, (int) y); // 픽셀의 색 가져옴
                        if (color != 0) {
                            v.setPressed(true);
                            return imageViewIdsArray[i];
                        }
                        // Leaves only the switch, so the loop goes on to the next view.
                        break;
                    } // if
                } // (ACTION_UP | ACTION_HOVER_EXIT)
            } //end of switch

        } //end of for

        return "";
    } //end of isClicked


    // Vibrate
    // single vibration
    public void vibrate(long msec) {
        vibrate(msec, VibrationEffect.DEFAULT_AMPLITUDE);
    }
    // single vibration by desire amplitude
    // 진동 지속시간, 진동의 세기 0~255
    public void vibrate(long msec, int amp) {
        //진동
        if (vibrator == null) return;
        // On API 26 and later, amp must be 1..255 or -1, or createOneShot throws. Below 26, amp is
        // ignored.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(msec, amp));
        } else {
            vibrator.vibrate(msec);
        }
    } // end of vibrate(msec, amp)
    // vibrationn pattern
    public void vibrate(long[] pattern) {
        if (vibrator == null) return;
        // repeat -1 : not repeat
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeat -1 plays the pattern once.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }
    // vibrationn pattern & repeat index
    public void vibrate(long[] pattern, int repeat) {
        if (vibrator == null) return;
        // repeat is -1 for no repeat, or an index into pattern where looping restarts until
        // cancelled.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        } else {
            vibrator.vibrate(pattern, repeat);
        }
    }

    public void loadImage(ImageView iv, int resourceId) {
        // The request lifetime follows mContext. An Activity context ties the load to that
        // activity.
        Glide.with(mContext)
                .load(resourceId)
                .into(iv);
    }


} //end of class
