/*
 * Opens DBHelper on "coin.db", version 1, with no cursor factory; a new database reports 0 coins,
 * then 7 after updateCoin(7).
 */
package com.torbevio.crapshoot.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    @Test
    public void aNewDatabaseGivesZeroAndThenTheUpdatedCoin() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication(), "coin.db", null, 1);
        assertEquals(0, db.getCoin());
        db.updateCoin(7);
        assertEquals(7, db.getCoin());
    }
}
