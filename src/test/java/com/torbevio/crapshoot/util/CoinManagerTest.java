/*
 * Checks CoinManager's count. It starts at 50, consumCoin takes one, and addCoin keeps the result
 * within 0 to 9999. For an unlimited user getCoin shows "9999" while the stored count is not
 * spent.
 */
package com.torbevio.crapshoot.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoinManagerTest {
    @Test
    public void startsAt50StaysWithinBoundsAndSpendsOnlyForALimitedUser() {
        CoinManager c = new CoinManager(RuntimeEnvironment.getApplication());
        assertEquals("50", c.getCoin());
        c.consumCoin();
        assertEquals(49, c.getCoinInt());
        // 49 - 60 is held at 0, and 0 + 20000 at 9999.
        c.addCoin(-60);
        assertEquals(0, c.getCoinInt());
        c.addCoin(20000);
        assertEquals(9999, c.getCoinInt());

        // 9999 - 9989 leaves 10 stored before the flag is set.
        c.addCoin(-9989);
        c.setUnlimitUser(true);
        // A new instance reads the unlimited flag back from preferences.
        c = new CoinManager(RuntimeEnvironment.getApplication());
        c.consumCoin();
        assertEquals("9999", c.getCoin());
        // The stored COIN stays 10 after consumCoin, while getCoin reports 9999.
        assertEquals(10, c.appData.getInt("COIN", 0));
    }
}
