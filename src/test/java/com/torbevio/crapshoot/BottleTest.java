/*
 * Robolectric tests that drive BottleActivity through its real views. A press on the spin button
 * turns the bottle, a counter image counts spins down from 5, the sixth spin spends a coin and
 * plays the insert-coin GIF, stopping the activity releases the sound pool, and the end bar, back
 * key and pause buttons move between round and pause. Each test opens a fresh activity through
 * open(), and the helpers read a spin's start and end angles and which counter image Glide has
 * drawn.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BottleTest {
    private ActivityController<BottleActivity> controller;
    private BottleActivity bottle;
    private ImageView button;

    private void open() {
        controller = Robolectric.buildActivity(BottleActivity.class).setup();
        bottle = controller.get();
        button = bottle.findViewById(R.id.bottle_image_button);
        // The 200 ms idle outlasts the 100 ms delay after onStart, so the sound pool exists before
        // a test acts.
        Host.idle(200);
    }

    private boolean shown(int id) {
        return bottle.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A press and release at the button's centre, with no idle: the spin is still on. */
    private Animation spin() {
        Host.touch(bottle, button, MotionEvent.ACTION_DOWN, button.getWidth() / 2f, button.getHeight() / 2f);
        Host.touch(bottle, button, MotionEvent.ACTION_UP, button.getWidth() / 2f, button.getHeight() / 2f);
        return bottle.findViewById(R.id.bottle_image_bottle).getAnimation();
    }

    /**
     * Reads RotateAnimation's private start or end angle by reflection, since the class exposes
     * neither.
     */
    private float degrees(Animation spin, String end) {
        return ReflectionHelpers.getField(spin, end);
    }

    /**
     * Pixel (16, 4) serves as a fingerprint of which number image is drawn; anything that is not
     * yet a bitmap reads as 0.
     */
    private int pixel(Drawable image) {
        return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap().getPixel(16, 4) : 0;
    }

    /** Waits for Glide to put bottle_number_n on the counter. */
    private void assertCounter(int n) throws InterruptedException {
        ImageView counter = bottle.findViewById(R.id.bottle_image_number);
        int want = BitmapFactory.decodeResource(bottle.getResources(),
                bottle.getResources().getIdentifier("bottle_number_" + n, "drawable", bottle.getPackageName())).getPixel(16, 4);
        // Polls up to 200 times with a 10 ms sleep, about two seconds in all, and idles the main
        // looper each time so Glide's result can be delivered.
        for (int i = 0; i < 200 && pixel(counter.getDrawable()) != want; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(want, pixel(counter.getDrawable()));
    }

    private String coins() {
        return ((TextView) bottle.findViewById(R.id.bottle_text_coin)).getText().toString();
    }

    @Test
    public void eachSpinTurnsOnFromTheLastAngleAndCountsDown() throws InterruptedException {
        open();
        assertCounter(5);
        Animation first = spin();
        assertEquals(0f, degrees(first, "mFromDegrees"), 0);
        float end = degrees(first, "mToDegrees");
        // From 1800 up to, but not including, 3240 degrees is five to nine full turns.
        assertTrue(end >= 1800 && end < 3240);
        assertCounter(4);

        // 6000 ms lets the first spin finish before the next one starts.
        Host.idle(6000);
        Animation second = spin();
        // The second spin begins at the first one's end angle rather than at 0.
        assertEquals(end, degrees(second, "mFromDegrees"), 0);
        float turn = degrees(second, "mToDegrees") - end;
        assertTrue(turn >= 1800 && turn < 3240);
        assertCounter(3);
    }

    @Test
    public void onlyAPressOnTheButtonsOpaquePixelsSpinsAndNotWhileSpinning() throws InterruptedException {
        open();
        // A tap at (1, 1), off the button's opaque pixels, starts no spin, while the centre press
        // in spin() does.
        Host.tap(bottle, button, 1, 1);
        assertNull(bottle.findViewById(R.id.bottle_image_bottle).getAnimation());
        Animation first = spin();
        // A second press while the bottle still turns returns the same animation object, and the
        // counter drops only once.
        assertSame(first, spin());
        assertCounter(4);
    }

    @Test
    public void leavingWhileTheBottleSpinsLetsItsSoundTasksPass() {
        open();
        spin();
        // Stopped mid-spin. The idle then lets any queued sound tasks run, and soundPool must stay
        // released.
        controller.pause().stop();
        Host.idle(6000);
        assertNull(bottle.soundPool);
    }

    @Test
    public void sixthSpinSpendsACoinAndShowsTheInsertCoinGif() throws InterruptedException {
        open();
        for (int i = 0; i < 5; i++) {
            spin();
            Host.idle(6000);
        }
        assertCounter(0);
        spin();
        // The starting balance of 50 drops to 49 when the sixth spin is paid for, and the counter
        // goes back to 5.
        assertEquals("49", coins());
        assertTrue(shown(R.id.bottle_insert_coin));
        assertCounter(5);
        Host.idle(6000);
        assertFalse(shown(R.id.bottle_insert_coin));
        spin();
        assertCounter(4);
    }

    @Test
    public void sixthSpinWithoutACoinOnlyToasts() {
        // A zero balance under the appData preferences that CoinManager reads leaves the sixth
        // spin unpaid.
        RuntimeEnvironment.getApplication().getSharedPreferences("appData", Context.MODE_PRIVATE)
                .edit().putInt("COIN", 0).commit();
        open();
        for (int i = 0; i < 6; i++) {
            spin();
            Host.idle(6000);
        }
        assertEquals(bottle.getString(R.string.no_coin_alert), Host.toast());
        assertFalse(shown(R.id.bottle_insert_coin));
        assertEquals("0", coins());
    }

    @Test
    public void endBarAndBackKeyPauseResumeAndQuit() {
        open();
        Host.click(bottle.findViewById(R.id.bottle_image_end_bar));
        Host.idle(1000);
        // 3 is the pause state and 2 the round state.
        assertEquals(3, bottle.currentStatus);
        assertTrue(shown(R.id.bottle_button_pause_resume) && shown(R.id.bottle_button_pause_quit));
        Host.click(bottle.findViewById(R.id.gif_coin_machine));
        assertEquals(CoinActivity.class, Host.next(bottle));

        // Back while paused resumes at once; the next back, in the round, pauses again.
        bottle.onBackPressed();
        Host.idle(10);
        assertEquals(2, bottle.currentStatus);
        assertFalse(shown(R.id.bottle_button_pause_resume));
        assertTrue(shown(R.id.bottle_image_end_bar));

        bottle.onBackPressed();
        Host.idle(1000);
        assertTrue(shown(R.id.bottle_button_pause_quit));
        Host.click(bottle.findViewById(R.id.bottle_button_pause_resume));
        assertEquals(2, bottle.currentStatus);
        Host.click(bottle.findViewById(R.id.bottle_image_end_bar));
        Host.idle(1000);
        Host.click(bottle.findViewById(R.id.bottle_button_pause_quit));
        assertTrue(bottle.isFinishing());
    }
}
