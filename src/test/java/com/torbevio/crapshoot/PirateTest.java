/*
 * Plays PirateActivity rounds through real taps on its fields. The hole at nUnluckyHole loses the
 * round, while any other hole shows its knife. A restart spends one coin and, after two seconds,
 * hides the lose board and the knives; with no coin it only shows a toast.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.torbevio.crapshoot.util.CoinManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PirateTest {
    private static PirateActivity open() {
        PirateActivity a = Robolectric.buildActivity(PirateActivity.class).setup().get();
        Host.idle(200);
        return a;
    }

    /** Hole n (1..9), or its knife, through the grid that holds it. */
    private static View nth(View first, int n) {
        // n is 1-based, so hole 9 is child 8; this relies on holes 1..9 (and knives 1..9) sitting
        // in order in one parent.
        return ((ViewGroup) first.getParent()).getChildAt(n - 1);
    }

    private static int coins() {
        return new CoinManager(RuntimeEnvironment.getApplication()).getCoinInt();
    }

    private static void loseTheRound(PirateActivity a) {
        Host.tap(a, nth(a.image_hole_1, a.nUnluckyHole));
        Host.idle(1000);
        assertEquals(View.VISIBLE, a.image_lose_board.getVisibility());
    }

    @Test
    public void aRoundIsLostOnItsUnluckyHoleAndARestartSpendsACoin() {
        PirateActivity a = open();
        // The hole after the unlucky one, wrapping: unlucky 4 gives 5, unlucky 9 gives 1.
        int safe = a.nUnluckyHole % 9 + 1;
        Host.tap(a, nth(a.image_hole_1, safe));
        Host.idle(1000);
        assertEquals(View.VISIBLE, nth(a.image_knife_stick_1, safe).getVisibility());
        assertEquals(View.GONE, a.image_lose_board.getVisibility());
        loseTheRound(a);
        // The shadow SoundPool records which resource ids were played.
        assertTrue(shadowOf(a.soundPool).wasResourcePlayed(R.raw.pirate_sound_lose));

        Host.tap(a, a.image_restart);
        // 50 - 1 = 49, spent at the tap, before the two-second reset.
        assertEquals(49, coins());
        Host.idle(2000);
        assertEquals(View.GONE, a.image_lose_board.getVisibility());
        // After the restart the knife is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, nth(a.image_knife_stick_1, safe).getVisibility());
        loseTheRound(a);
    }

    @Test
    public void withNoCoinARestartOnlySaysSo() {
        // 50 - 50 leaves 0 coins before the activity is built.
        new CoinManager(RuntimeEnvironment.getApplication()).addCoin(-50);
        PirateActivity a = open();
        loseTheRound(a);
        Host.tap(a, a.image_restart);
        assertEquals(a.getString(R.string.no_coin_alert), Host.toast());
        Host.idle(2000);
        assertEquals(View.VISIBLE, a.image_lose_board.getVisibility());
        assertEquals(0, coins());
    }
}
