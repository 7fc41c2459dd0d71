/*
 * Robolectric tests for CoinActivity. A rewarded ad adds its reward at most once per five days,
 * and no ad or an unlimited user adds nothing. Purchases either fail, add coins after a confirming
 * dialog or make the user unlimited, an earlier unlimited purchase is honoured on the next open,
 * and the music follows pause and resume. Balances are checked both on screen and through a fresh
 * CoinManager reading the same stored preferences.
 */
package com.torbevio.crapshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.MobileAds;
import com.torbevio.crapshoot.util.CoinManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CoinTest {
    /**
     * The toast text shown for a purchase that does not go through.
     */
    private static final String ERROR = "Purchase error occurred (Code 3)";

    /**
     * Runs before and after every test, so an ad offer, a purchase setting or media state never
     * carries over into the next test.
     */
    @Before
    @After
    public void reset() {
        Host.media();
        MobileAds.resetForTest();
        BillingProcessor.resetStore();
    }

    private static CoinActivity open() {
        return Robolectric.buildActivity(CoinActivity.class).setup().get();
    }

    private static CoinManager coins() {
        return new CoinManager(RuntimeEnvironment.getApplication());
    }

    private static String count(CoinActivity a) {
        return a.CoinStatusText.getText().toString();
    }

    private static void tap(CoinActivity a, int id) {
        Host.click(a.findViewById(id));
    }

    /**
     * Confirms the latest alert dialog, lets its result settle and clears it, so the next dialog
     * lookup starts empty.
     */
    private static void ok() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(10);
        ShadowAlertDialog.reset();
    }

    @Test
    public void rewardAdAddsItsRewardOnceInFiveDays() {
        CoinActivity a = open();
        MobileAds.offerRewardedAd("coin", 10);
        tap(a, R.id.coin_ad_Btn);
        // The default balance of 50 plus the reward of 10; the ad time is recorded as well.
        assertEquals("60", count(a));
        assertEquals(60, coins().getCoinInt());
        assertFalse(coins().getAdTime().isEmpty());

        MobileAds.offerRewardedAd("coin", 10);
        tap(a, R.id.coin_ad_Btn);
        assertEquals(a.getString(R.string.ad_limit_alert), Host.toast());
        assertEquals("60", count(a));

        // Moves the stored time back five days (432,000,000 ms) plus one more minute, written in
        // the format the activity keeps, so the limit has passed.
        long before = System.currentTimeMillis() - 5 * 24 * 3600 * 1000L - 60000;
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(before));
        coins().appData.edit().putString("ADTIME", time).commit();
        MobileAds.offerRewardedAd("coin", 10);
        tap(a, R.id.coin_ad_Btn);
        assertEquals("70", count(a));
    }

    @Test
    public void noAdAddsNothingAndAnUnlimitedUserGetsThanks() {
        CoinActivity a = open();
        tap(a, R.id.coin_ad_Btn);
        assertEquals("50", count(a));
        // With no ad offered, nothing is added and no ad time is stored.
        assertEquals("", coins().getAdTime());

        coins().setUnlimitUser(true);
        a = open();
        MobileAds.offerRewardedAd("coin", 10);
        tap(a, R.id.coin_ad_Btn);
        assertEquals("Thank U♡", Host.toast());
        // Reading with a default of 50 shows that the stored balance was left as it was.
        assertEquals(50, coins().appData.getInt("COIN", 50));
    }

    @Test
    public void purchasesAddCoinsOrMakeTheUserUnlimited() {
        CoinActivity a = open();
        tap(a, R.id.coin_5_Btn);
        assertEquals(ERROR, Host.toast());
        ShadowToast.reset();
        tap(a, R.id.coin_15_Btn);
        assertEquals(ERROR, Host.toast());
        assertEquals("50", count(a));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once purchases go through, coin_5 adds nothing until the dialog is confirmed, and then
        // adds 100.
        BillingProcessor.letPurchasesGoThrough(true);
        tap(a, R.id.coin_5_Btn);
        assertEquals("50", count(a));
        ok();
        assertEquals("150", count(a));

        BillingProcessor.letPurchasesGoThrough(false);
        tap(a, R.id.coin_5_Btn);
        // After a purchase that does not go through, the product is not recorded as owned.
        assertFalse(new BillingProcessor(a, "", a).isPurchased("t5"));

        BillingProcessor.letPurchasesGoThrough(true);
        tap(a, R.id.coin_15_Btn);
        ok();
        assertEquals("9999", count(a));
        CoinManager c = coins();
        // An unlimited user's balance stays at 9999 when a coin is spent.
        c.consumCoin();
        assertEquals(9999, c.appData.getInt("COIN", 0));
    }

    @Test
    public void anUnlimitedProductBoughtBeforeMakesTheUserUnlimited() {
        BillingProcessor.letPurchasesGoThrough(true);
        tap(open(), R.id.coin_15_Btn);
        // Buying without confirming the dialog does not mark the user unlimited yet; opening the
        // shop again reads the owned product and does.
        assertFalse(coins().isUnlimitUser);
        CoinActivity a = open();
        assertTrue(coins().isUnlimitUser);
        assertEquals("9999", count(a));
    }

    @Test
    public void backClosesTheShopAndTheMusicFollowsIt() {
        ActivityController<CoinActivity> c = Robolectric.buildActivity(CoinActivity.class).setup();
        CoinActivity a = c.get();
        // The music plays while the activity is resumed and pauses with it.
        assertTrue(a.mediaPlayer.isPlaying());
        c.pause();
        assertFalse(a.mediaPlayer.isPlaying());
        c.resume();
        assertTrue(a.mediaPlayer.isPlaying());
        tap(a, R.id.coin_back);
        assertTrue(a.isFinishing());
    }
}
