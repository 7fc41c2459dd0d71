/*
 * Clicks each MainActivity button in turn and expects screens[i] for buttons[i]. Because Host.next
 * removes the intent it returns, each check sees only the start caused by that click.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.button_lobby, R.id.button_pirate, R.id.button_crocodile, R.id.button_gganari, R.id.button_coin};
        Class<?>[] screens = {LobbyActivity.class, PirateActivity.class, CrocodileActivity.class,
                GGanariActivity.class, CoinActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Host.click(menu.findViewById(buttons[i]));
            assertEquals(screens[i], Host.next(menu));
        }
    }
}
