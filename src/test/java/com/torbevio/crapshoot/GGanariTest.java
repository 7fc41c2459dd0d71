/*
 * Plays GGanariActivity under Robolectric by clicking cups and firing the result VideoView's
 * completion listener by hand. Each test then checks which raw video was set, which views are
 * shown, currentStatus, and whether the activity finishes. Any cup but luckyNumber plays the
 * success video and returns to the table. The lucky cup plays the fail video, shows the lose view
 * and, after a one-second idle, ends the round with replay and home buttons. setUp's media info
 * must be in place before open() builds the activity, and a fresh preferences file starts the coin
 * count at 50.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.torbevio.crapshoot.data.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GGanariTest {
    /**
     * Set by open(), which every test calls first; video is the result view whose URI and
     * completion listener the checks read.
     */
    private GGanariActivity game;
    private VideoView video;

    @Before
    public void setUp() {
        Host.media();
    }

    private void open() {
        game = Robolectric.buildActivity(GGanariActivity.class).setup().get();
        video = game.findViewById(R.id.gganari_result);
    }

    private View cup(int n) {
        // Cups are found by resource name, gganari_cup_<n>; getIdentifier gives 0 for a name with
        // no id.
        return game.findViewById(game.getResources().getIdentifier("gganari_cup_" + n, "id", game.getPackageName()));
    }

    private boolean shown(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int safe() {
        // Any cup but the lucky one: luckyNumber 1 gives cup 2, any other value (say 5) gives cup
        // 1.
        return game.luckyNumber == 1 ? 2 : 1;
    }

    /** Opens the cup and lets its video end. */
    private void pick(int n) {
        Host.click(cup(n));
        // The VideoView does not end by itself here, so its completion is fired with a null
        // player; the idle then runs what the activity posted within a second.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Host.idle(1000);
    }

    @Test
    public void safeCupPlaysSuccessAndUnluckyCupPlaysFailAndEndsTheRound() {
        open();
        Host.click(cup(safe()));
        assertTrue(shown(R.id.gganari_result));
        assertFalse(shown(R.id.gganari_table));
        // The URI ends with the raw resource's numeric id, so the video is recognised by "/" plus
        // R.raw.gganari_success.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.gganari_success));
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertFalse(shown(R.id.gganari_result));
        // Cup 12 being shown means the whole table is back after a safe pick.
        assertTrue(shown(R.id.gganari_table) && shown(R.id.gganari_cup_12));

        Host.click(cup(game.luckyNumber));
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.gganari_fail));
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(shown(R.id.gganari_result_lose));
        Host.idle(1000);
        // The lose view shows at once on completion, but the END status only arrives after the
        // idle.
        assertEquals(Constants.STATUS_END, game.currentStatus);
        assertTrue(shown(R.id.ggnari_replay_view) && shown(R.id.ggnari_home_view));
        Host.click(game.findViewById(R.id.ggnari_home_view));
        assertTrue(game.isFinishing());
    }

    @Test
    public void anOpenCupDoesNothingMore() {
        open();
        pick(safe());
        Host.click(cup(safe()));
        assertFalse(shown(R.id.gganari_result));
        assertTrue(shown(R.id.gganari_table));
    }

    @Test
    public void replaySpendsACoinAndResetsTheTableAfterTheInsertCoinGif() {
        open();
        pick(safe());
        pick(game.luckyNumber);
        // Two clicks spend one coin: the count below goes from 50 to 49 only once.
        Host.click(game.findViewById(R.id.ggnari_replay_view));
        Host.click(game.findViewById(R.id.ggnari_replay_view));
        assertEquals("49", ((TextView) game.findViewById(R.id.ggnari_status_coin_text)).getText().toString());
        assertTrue(shown(R.id.ggnari_insert_coin));
        Host.idle(1000);
        // After the one-second insert-coin gif, the replay and lose views are gone and a safe cup
        // plays the success video again.
        assertFalse(shown(R.id.ggnari_insert_coin) || shown(R.id.ggnari_replay_view) || shown(R.id.gganari_result_lose));
        assertEquals(Constants.STATUS_GAME, game.currentStatus);
        pick(safe());
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.gganari_success) && shown(R.id.gganari_table));
    }

    @Test
    public void replayWithoutACoinOnlyToastsAndBackLeavesAfterALoss() {
        // Coins are zeroed in the same appData file and COIN key the activity reads, before the
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("appData", Context.MODE_PRIVATE)
                .edit().putInt("COIN", 0).commit();
        open();
        pick(game.luckyNumber);
        Host.click(game.findViewById(R.id.ggnari_replay_view));
        assertEquals(game.getString(R.string.no_coin_alert), Host.toast());
        assertFalse(shown(R.id.ggnari_insert_coin));
        assertEquals(Constants.STATUS_END, game.currentStatus);
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    public void endButtonAndBackKeyPauseResumeAndQuit() {
        open();
        // The pause only shows after the idle; the coin machine still opens the shop while paused.
        Host.click(game.findViewById(R.id.ggnari_endButton));
        Host.idle(1000);
        assertEquals(Constants.STATUS_PAUSE, game.currentStatus);
        assertTrue(shown(R.id.ggnari_resumeButton) && shown(R.id.ggnari_quitButton));
        Host.click(game.findViewById(R.id.ggnari_coin_machine));
        assertEquals(CoinActivity.class, Host.next(game));

        // Back from the pause resumes play; back during play (below) pauses again, and quit then
        // finishes the activity.
        game.onBackPressed();
        assertEquals(Constants.STATUS_GAME, game.currentStatus);
        assertFalse(shown(R.id.ggnari_resumeButton));
        assertTrue(shown(R.id.ggnari_endButton));

        game.onBackPressed();
        Host.idle(1000);
        assertTrue(shown(R.id.ggnari_quitButton));
        Host.click(game.findViewById(R.id.ggnari_resumeButton));
        assertEquals(Constants.STATUS_GAME, game.currentStatus);
        Host.click(game.findViewById(R.id.ggnari_endButton));
        Host.idle(1000);
        Host.click(game.findViewById(R.id.ggnari_quitButton));
        assertTrue(game.isFinishing());
    }
}
