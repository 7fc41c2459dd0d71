/*
 * Collects the helpers the Robolectric tests share. They cover media info for MediaPlayer,
 * advancing the main looper's clock, clicks through a view's listener, and touches dispatched
 * through the window. They also read the latest toast and the next activity an activity started.
 */
package com.torbevio.crapshoot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The host's part that the tests set up: media info, the main looper's clock and a finger. */
final class Host {
    private Host() {
    }

    /** Lets MediaPlayer.create find every sound, as a device would. */
    static void media() {
        // Every data source is reported as 1000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static void idle(long millis) {
        // Advances the looper's clock by millis, running every task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A click through the view's listener; the idle lets ButterKnife's debouncer take the next one. */
    static void click(View view) {
        view.performClick();
        idle(10);
    }

    /** Sends a finger's event to the window at the screen point (view's left + x, view's top + y). */
    static void touch(Activity activity, View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // Coordinates are screen points, and dispatching to the decor view makes the window's own
        // hit testing pick the receiving view.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event goes back to the pool, so it must not be used after this.
        event.recycle();
    }

    /** A press and release at the same point of the view. */
    static void tap(Activity activity, View view, float x, float y) {
        touch(activity, view, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, view, MotionEvent.ACTION_UP, x, y);
        idle(10);
    }

    /** A press and release at the view's centre. */
    static void tap(Activity activity, View view) {
        tap(activity, view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Class<?> next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the
        // following start or null.
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }
}
