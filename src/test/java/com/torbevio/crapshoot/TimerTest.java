/*
 * Drives TimerActivity's stopwatch without idling freely. The test waits for the Glide pictures,
 * presses start and stop through window touches, then moves the system clock and runs three
 * main-looper tasks at a time, checking the prefix of the shown time. It then checks the pause
 * window: back opens and closes it, the end bar opens it with quit and resume, the coin machine
 * opens the shop, and quit finishes.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /** A press and release on the button's opaque middle; no idling, as the stopwatch reposts at once. */
    private static void press(TimerActivity a, ImageView button) {
        // The button's centre is the point pressed.
        float x = button.getWidth() / 2f, y = button.getHeight() / 2f;
        Host.touch(a, button, MotionEvent.ACTION_DOWN, x, y);
        Host.touch(a, button, MotionEvent.ACTION_UP, x, y);
    }

    /** Lets time pass, running a few tasks (idling would run the stopwatch for ever). */
    private static void pass(long millis) {
        // advanceBy moves the clock without running tasks; three single tasks then let the
        // stopwatch update a bounded number of times.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Waits for Glide's pictures: their late layout would hold the stopwatch's posts back. */
    private static void awaitPictures(ImageView... views) throws InterruptedException {
        for (ImageView v : views) {
            // Up to 300 rounds of 10 ms sleep (about 3 s per view) let Glide's threads finish, and
            // the idle delivers their results; a view still empty after that is passed over
            // silently.
            for (int i = 0; i < 300 && v.getDrawable() == null; i++) {
                Thread.sleep(10);
                Host.idle(10);
            }
        }
        Host.idle(100);
    }

    @Test
    public void stopwatchPauseWindowAndCoinMachine() throws InterruptedException {
        TimerActivity a = Robolectric.buildActivity(TimerActivity.class).setup().get();
        awaitPictures(a.time_image_background, a.time_image_clock, a.time_image_bottom,
                a.time_image_end_bar, a.time_image_end_bar2);
        TextView time = a.findViewById(R.id.time_text_time);
        press(a, a.time_image_start);
        pass(1500);
        // 1500 ms after start, the second field reads 01.
        assertTrue(time.getText().toString().startsWith("00:  01:  "));
        press(a, a.time_image_stop);
        String stopped = time.getText().toString();
        pass(3000);
        // Stopped, the text holds through 3000 ms.
        assertEquals(stopped, time.getText().toString());
        press(a, a.time_image_start);
        pass(1000);
        press(a, a.time_image_stop);
        pass(10);
        // 1500 + 1000 ms of running gives 2500 ms, so 02: time adds up across a stop and restart.
        assertTrue(time.getText().toString().startsWith("00:  02:  "));

        a.onBackPressed();
        Host.idle(1000);
        assertEquals(View.VISIBLE, a.time_button_pause_resume.getVisibility());
        // The pause window shows the coin count, 50 in a fresh preferences file.
        assertEquals("50", a.time_text_coin.getText().toString());
        a.onBackPressed();
        Host.idle(100);
        assertEquals(View.GONE, a.time_button_pause_resume.getVisibility());

        Host.tap(a, a.time_image_end_bar);
        Host.idle(1000);
        assertEquals(View.VISIBLE, a.time_button_pause_quit.getVisibility());
        Host.tap(a, a.time_button_pause_resume);
        Host.idle(100);
        assertEquals(View.GONE, a.time_button_pause_quit.getVisibility());
        Host.tap(a, a.time_image_end_bar);
        Host.idle(1000);
        // The coin machine opens the shop while the pause window is up.
        Host.tap(a, a.findViewById(R.id.gif_coin_machine));
        assertEquals(CoinActivity.class, Host.next(a));
        Host.tap(a, a.time_button_pause_quit);
        assertTrue(a.isFinishing());
    }
}
