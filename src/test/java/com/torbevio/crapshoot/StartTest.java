/*
 * Asks the package manager for the launch intent and checks that it names SplashActivity. It
 * builds the splash with that intent, fires the splash video's completion by hand, and follows the
 * started intent into LobbyActivity. The result is printed rather than asserted.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app in its host as a launcher would, lets the splash video end and reports the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheSplashWhoseVideoLeadsToTheLobby() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest; a missing one would be null and fail
        // at getComponent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Host.media();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // setup() drives the activity through create, start and resume.
        assertEquals(Lifecycle.State.RESUMED, splash.get().getLifecycle().getCurrentState());
        Host.idle(200);
        VideoView video = splash.get().findViewById(R.id.splash);
        // The completion is fired with a null player, as the video does not end by itself here.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(splash.get().isFinishing());

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LobbyActivity.class.getName(), next.getComponent().getClassName());
        // The lobby is built with the very intent the splash sent.
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class, next).setup().get();
        TextView coins = lobby.findViewById(R.id.lobby_text_coin);
        // Prints a line of the form "Started .SplashActivity; after its video: LobbyActivity,
        // coins 50".
        System.out.println("Started " + launch.getComponent().getShortClassName() + "; after its video: "
                + lobby.getLocalClassName() + ", coins " + coins.getText());
    }
}
