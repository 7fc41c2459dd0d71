/*
 * Builds each activity through create, start and resume, idles 500 ms so start-up posts run, and
 * checks that none has finished itself. The class name is the assertion's message, and media info
 * is set first so media players can be created.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void everyScreenCreatesStartsAndResumes() {
        Host.media();
        Class<?>[] screens = {MainActivity.class, SplashActivity.class, LobbyActivity.class, CoinActivity.class,
                CrocodileActivity.class, GGanariActivity.class, BottleActivity.class, TimerActivity.class, PirateActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            Host.idle(500);
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
