/*
 * Robolectric tests for CrocodileActivity. Teeth appear after a two-second intro, a safe tooth
 * shows its GIF, the tooth at luckyNumber ends the round, and replay spends one coin and restarts
 * after the insert-coin GIF. The tests also check that every intro MediaPlayer is released, that a
 * zero balance blocks replay, and that the end button and back key pause, resume and quit. Tooth
 * views are found by name, so a test can address tooth n directly.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torbevio.crapshoot.data.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrocodileTest {
    private CrocodileActivity croco;

    @Before
    public void setUp() {
        Host.media();
    }

    private void open() {
        croco = Robolectric.buildActivity(CrocodileActivity.class).setup().get();
    }

    /**
     * Resolves an id from its resource name at run time, using the coroco spelling of the layout.
     */
    private View view(String name) {
        return croco.findViewById(croco.getResources().getIdentifier(name, "id", croco.getPackageName()));
    }

    private View tooth(int n) {
        return view("coroco_tooth_" + n);
    }

    private boolean shown(int id) {
        return croco.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Clicks the tooth the activity treats as losing and waits 3000 ms for the end screen.
     */
    private void lose() {
        Host.click(tooth(croco.luckyNumber));
        Host.idle(3000);
    }

    @Test
    public void teethComeAfterTheIntroAndTheUnluckyToothEndsTheRound() {
        open();
        assertEquals(View.GONE, tooth(1).getVisibility());
        Host.idle(2000);
        assertEquals(View.VISIBLE, tooth(23).getVisibility());

        // Any tooth other than luckyNumber is safe: tooth 1, or tooth 2 when 1 is the losing one.
        int safe = croco.luckyNumber == 1 ? 2 : 1;
        Host.click(tooth(safe));
        assertEquals(View.VISIBLE, view("coroco_tooth_gif_" + safe).getVisibility());
        assertEquals(Constants.STATUS_GAME, croco.currentStatus);

        Host.click(tooth(croco.luckyNumber));
        assertEquals(Constants.STATUS_END, croco.currentStatus);
        // The other teeth stay up for 150 ms after the loss and are gone by 200 ms; the replay
        // view only appears later.
        Host.idle(150);
        assertEquals(View.VISIBLE, tooth(safe).getVisibility());
        Host.idle(50);
        assertEquals(View.GONE, tooth(safe).getVisibility());
        assertFalse(shown(R.id.coroco_replay_view));
        Host.idle(3000);
        assertTrue(shown(R.id.coroco_replay_view) && shown(R.id.coroco_home_view) && shown(R.id.coroco_coin_machine));

        Host.click(croco.findViewById(R.id.coroco_home_view));
        assertTrue(croco.isFinishing());
    }

    @Test
    public void replaySpendsACoinAndRestartsAfterTheInsertCoinGif() {
        open();
        Host.idle(2000);
        lose();
        Host.click(croco.findViewById(R.id.coroco_replay_view));
        // The second click finds the round no longer lost, so only one coin is spent and 50
        // becomes 49.
        Host.click(croco.findViewById(R.id.coroco_replay_view));
        assertEquals("49", ((TextView) croco.findViewById(R.id.coroco_status_coin_text)).getText().toString());
        assertTrue(shown(R.id.coroco_insert_coin));
        Host.idle(700);
        assertFalse(shown(R.id.coroco_insert_coin) || shown(R.id.coroco_replay_view));
        assertEquals(Constants.STATUS_GAME, croco.currentStatus);
        // The new round starts with its intro, so the teeth stay hidden for the first second.
        assertEquals(View.GONE, tooth(1).getVisibility());
        Host.idle(1000);
        assertEquals(View.VISIBLE, tooth(1).getVisibility());
        // The new round's losing tooth shows no GIF left over from the old one.
        assertEquals(View.GONE, view("coroco_tooth_gif_" + croco.luckyNumber).getVisibility());
    }

    @Test
    public void eachIntroSoundIsReleasedWhenItEnds() {
        List<ShadowMediaPlayer> intros = new ArrayList<>();
        // Records every MediaPlayer created. The filter below keeps only those playing the intro
        // sound, one from the first open and one from the replay.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> intros.add(shadow));
        open();
        Host.idle(2000);
        lose();
        Host.click(croco.findViewById(R.id.coroco_replay_view));
        Host.idle(3000);
        intros.removeIf(shadow -> shadow.getSourceResId() != R.raw.croco_sound_intro);
        assertEquals(2, intros.size());
        for (ShadowMediaPlayer intro : intros) {
            // END is the state a MediaPlayer reaches once it has been released.
            assertEquals(ShadowMediaPlayer.State.END, intro.getState());
        }
    }

    @Test
    public void replayWithoutACoinOnlyToastsAndBackLeavesAfterALoss() {
        // Stores a zero balance where CoinManager reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("appData", Context.MODE_PRIVATE)
                .edit().putInt("COIN", 0).commit();
        open();
        Host.idle(2000);
        lose();
        Host.click(croco.findViewById(R.id.coroco_replay_view));
        assertEquals(croco.getString(R.string.no_coin_alert), Host.toast());
        assertFalse(shown(R.id.coroco_insert_coin));
        // Without a coin the round stays lost, so back then finishes the activity.
        assertEquals(Constants.STATUS_END, croco.currentStatus);
        croco.onBackPressed();
        assertTrue(croco.isFinishing());
    }

    @Test
    public void endButtonAndBackKeyPauseResumeAndQuit() {
        open();
        Host.idle(2000);
        Host.click(croco.findViewById(R.id.coroco_endButton));
        Host.idle(1000);
        assertEquals(Constants.STATUS_PAUSE, croco.currentStatus);
        assertTrue(shown(R.id.coroco_resumeButton) && shown(R.id.coroco_quitButton));
        Host.click(croco.findViewById(R.id.coroco_coin_machine));
        assertEquals(CoinActivity.class, Host.next(croco));

        // Unlike pausing, resuming by back needs no wait: the end button shows at once.
        croco.onBackPressed();
        assertEquals(Constants.STATUS_GAME, croco.currentStatus);
        assertFalse(shown(R.id.coroco_resumeButton));
        assertTrue(shown(R.id.coroco_endButton));

        croco.onBackPressed();
        Host.idle(1000);
        assertTrue(shown(R.id.coroco_quitButton));
        Host.click(croco.findViewById(R.id.coroco_resumeButton));
        assertEquals(Constants.STATUS_GAME, croco.currentStatus);
        Host.click(croco.findViewById(R.id.coroco_endButton));
        Host.idle(1000);
        Host.click(croco.findViewById(R.id.coroco_quitButton));
        assertTrue(croco.isFinishing());
    }
}
