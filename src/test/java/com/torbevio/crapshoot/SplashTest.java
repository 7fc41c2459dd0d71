/*
 * Builds SplashActivity with media info set, then checks two things. Tapping the splash view
 * starts the lobby and finishes the activity. Stopping the activity releases its background
 * MediaPlayer, leaving the shadow in END and the field null.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ActivityController<SplashActivity> splash;

    @Before
    public void start() {
        Host.media();
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(200);
    }

    @Test
    public void touchOpensTheLobbyAndFinishes() {
        Host.tap(splash.get(), splash.get().findViewById(R.id.splash));
        assertTrue(splash.get().isFinishing());
        assertEquals(LobbyActivity.class, Host.next(splash.get()));
    }

    @Test
    public void backgroundSoundIsReleasedOnStop() {
        MediaPlayer player = splash.get().mediaPlayer;
        // With no preparation delay, the background sound is already playing after setup and the
        // 200 ms idle.
        assertTrue(player.isPlaying());
        // Pause comes before stop, as the lifecycle requires.
        splash.pause().stop();
        assertEquals(State.END, shadowOf(player).getState());
        assertNull(splash.get().mediaPlayer);
    }
}
