/*
 * Builds LobbyActivity before each test, idles 200 ms, and then taps game buttons through the
 * window so the activity's own touch handling decides what was hit. The tests cover the
 * description panel for each game, a corner tap and the timer button that open nothing, and
 * starting a game for one coin after the insert-coin gif. They also cover the coin machine,
 * leaving with a second back press, and rereading the coin count on resume.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torbevio.crapshoot.data.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    /**
     * Kept so a test can pause and resume the activity.
     */
    private ActivityController<LobbyActivity> controller;
    private LobbyActivity lobby;

    @Before
    public void open() {
        Host.media();
        controller = Robolectric.buildActivity(LobbyActivity.class).setup();
        lobby = controller.get();
        // Lets the activity's posted start-up work run before the first tap.
        Host.idle(200);
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the same appData file the activity keeps COIN in.
        return RuntimeEnvironment.getApplication().getSharedPreferences("appData", 0);
    }

    private View view(int id) {
        return lobby.findViewById(id);
    }

    private String coins() {
        return ((TextView) view(R.id.lobby_text_coin)).getText().toString();
    }

    private void back() {
        // The back key is sent as a down and up pair, as a device delivers it.
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lobby.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void pick(int button) {
        Host.tap(lobby, view(button));
        Host.idle(100);
    }

    @Test
    public void opaqueTapOpensItsDescriptionAndBackClosesIt() {
        int[] buttons = {R.id.image_button_tong, R.id.image_button_croco, R.id.image_button_ggana, R.id.image_button_bottle};
        int[] minis = {R.id.image_desc_mini_tong, R.id.image_desc_mini_croco, R.id.image_desc_mini_gganari, R.id.image_desc_mini_bottle};
        // Button i must show only description i; even i close by tapping the back panel and odd i
        // by the back key, so i=0 (tong) uses a tap and i=1 (croco) the key.
        for (int i = 0; i < buttons.length; i++) {
            pick(buttons[i]);
            assertEquals(View.VISIBLE, view(R.id.image_desc_back).getVisibility());
            for (int j = 0; j < minis.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, view(minis[j]).getVisibility());
            }
            if (i % 2 == 0) {
                Host.tap(lobby, view(R.id.image_desc_back));
            } else {
                back();
            }
            Host.idle(100);
            assertEquals(View.GONE, view(R.id.image_desc_back).getVisibility());
            assertEquals(View.GONE, view(minis[i]).getVisibility());
        }
        // Closing the panel with the back key does not leave the lobby.
        assertFalse(lobby.isFinishing());
    }

    @Test
    public void transparentCornerAndTimerOpenNothing() {
        // A tap 2 px in from the top-left corner selects no game: selectGameName stays empty and
        // no panel opens.
        Host.tap(lobby, view(R.id.image_button_tong), 2, 2);
        Host.idle(100);
        assertEquals("", lobby.selectGameName);
        assertEquals(View.GONE, view(R.id.image_desc_back).getVisibility());
        pick(R.id.image_button_timer);
        assertEquals(lobby.getString(R.string.comming_soon), Host.toast());
        assertEquals(View.GONE, view(R.id.image_desc_back).getVisibility());
        assertEquals(Constants.STATUS_LOBBY, lobby.currentStatus);
    }

    @Test
    public void startSpendsOneCoinAndOpensTheGameAfterTheGif() {
        prefs().edit().putInt("COIN", 3).commit();
        pick(R.id.image_button_croco);
        // Two taps on start spend one coin: 3 becomes 2 on screen and in preferences.
        Host.tap(lobby, view(R.id.image_desc_start));
        Host.tap(lobby, view(R.id.image_desc_start));
        assertEquals("2", coins());
        assertEquals(2, prefs().getInt("COIN", -1));
        assertEquals(View.VISIBLE, view(R.id.lobby_insert_coin).getVisibility());
        // Nothing starts until the gif's delay has run; afterwards CrocodileActivity starts
        // exactly once.
        assertNull(Host.next(lobby));
        Host.idle(2000);
        assertEquals(CrocodileActivity.class, Host.next(lobby));
        assertNull(Host.next(lobby));
        assertEquals(View.GONE, view(R.id.lobby_insert_coin).getVisibility());
    }

    @Test
    public void startWithoutCoinSpendsNothing() {
        prefs().edit().putInt("COIN", 0).commit();
        pick(R.id.image_button_tong);
        Host.tap(lobby, view(R.id.image_desc_start));
        // Even after the delay nothing is started and the count stays 0.
        Host.idle(2000);
        assertEquals(lobby.getString(R.string.no_coin_alert), Host.toast());
        assertEquals(0, prefs().getInt("COIN", -1));
        assertEquals(View.GONE, view(R.id.lobby_insert_coin).getVisibility());
        assertNull(Host.next(lobby));
    }

    @Test
    public void coinMachineOpensTheShop() {
        Host.click(view(R.id.gif_coin_machine));
        assertEquals(CoinActivity.class, Host.next(lobby));
    }

    @Test
    public void backTwiceLeavesOnceOnlyToasts() {
        back();
        assertEquals(lobby.getString(R.string.lobby_back_press), Host.toast());
        assertFalse(lobby.isFinishing());
        back();
        // The second back press finishes; the first only showed the toast.
        assertTrue(lobby.isFinishing());
    }

    @Test
    public void coinCountIsReadAgainOnResume() {
        // A fresh preferences file gives 50 coins.
        assertEquals("50", coins());
        controller.pause();
        // The stored count changes while paused, and resume must read it again.
        prefs().edit().putInt("COIN", 7).commit();
        controller.resume();
        assertEquals("7", coins());
    }
}
