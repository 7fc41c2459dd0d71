/*
 * Runs the coin shop screen: it shows the balance kept by CoinManager, plays looping lobby music,
 * and lets the user earn coins from a rewarded video or buy them through Google Play billing. A
 * rewarded video is allowed only when checkAdTime finds enough days since the last reward. The ad
 * button starts loading, onRewardedVideoAdLoaded shows the video, onRewarded credits the coins and
 * records the time, and onRewardedVideoAdClosed resumes the music. A purchase button stores its
 * product in select_productID and starts the billing flow; onProductPurchased then opens a dialog
 * whose OK button credits coins according to that stored product.
 */
package com.torbevio.crapshoot;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.torbevio.crapshoot.util.CoinManager;
import com.torbevio.crapshoot.util.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CoinActivity extends AppCompatActivity implements RewardedVideoAdListener,
        BillingProcessor.IBillingHandler {
    private static String TAG = "[5678]";
    private BillingProcessor mBillingProcessor;
    private RewardedVideoAd mRewardedVideoAd;
    MediaPlayer mediaPlayer = null;
    /**
     * Remembers which purchase button was pressed so the thank-you dialog in purchaseSuccess knows
     * what to credit; it is set back to an empty string once the dialog's OK is handled.
     */
    String select_productID = "";
    /**
     * Billing product IDs: purchaseSuccess credits 100 coins for the first, and sets the unlimited
     * flag and adds 9999 coins for the second.
     */
    String productID_50_gold = "t5";
    String productID_unlimited_gold = "t15";
    private CoinManager coinManager;
    @BindView(R.id.coin_status_coin_text)TextView CoinStatusText;
    private MyUtils myUtils;
    /**
     * Minimum number of whole days between rewarded ads, compared against diffDay in checkAdTime.
     */
    final int AD_GAP_TIME = 5;

    /**
     * Only SOUND_COIN_COIN gets the initializer, so SOUND_COIN_BUTTON keeps the default 0; the two
     * constants index the two slots of rawSoundIds and are passed to playEffectSound.
     */
    public static int SOUND_COIN_BUTTON, SOUND_COIN_COIN = 1;
    int[] rawSoundIds = new int[]{0, 0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        // The billing processor is initialized here because the isPurchased check further down
        // needs it.
        mBillingProcessor = new BillingProcessor(this, getResources().getString(R.string.licence_key),this);
        mBillingProcessor.initialize();
        // Binding has to come before CoinStatusText is used below, because ButterKnife is what
        // fills that field.
        ButterKnife.bind(this);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        //Show a banner advertisement
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        coinManager = new CoinManager(this);
        myUtils = new MyUtils(this);

        CoinStatusText.setText(coinManager.getCoin());

        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound_lobby_background);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1,1);
        mediaPlayer.start();

        // If the unlimited product has already been purchased, mark the user as unlimited.
        if(mBillingProcessor.isPurchased(productID_unlimited_gold)){
            coinManager.setUnlimitUser(true);
            CoinStatusText.setText(coinManager.getCoin());
        }
        // Runs after myUtils exists, because loadEffectSound hands the sound ids to it.
        loadEffectSound();
    }
    private void loadEffectSound(){
        rawSoundIds[SOUND_COIN_BUTTON] = R.raw.button_sound;
        rawSoundIds[SOUND_COIN_COIN] = R.raw.coin_sound;

        myUtils.loadEffectSound(rawSoundIds);
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    /**
     * Parses the stored time of the last reward, which must follow the yyyy/MM/dd HH:mm:ss
     * pattern, and returns true when it is at least AD_GAP_TIME whole days away from now. For
     * example, 5 days 3 hours is 453,600,000 ms, and dividing by 86,400,000 gives 5, so an ad is
     * allowed; 4 days 23 hours gives 4 and is refused. Math.abs makes a future time count by its
     * distance too, and an unparsable time returns false.
     */
    private boolean checkAdTime(){
        if (coinManager.getAdTime() == ""){return true;}
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date sendDate = format.parse(coinManager.getAdTime());
            long nowMillis = System.currentTimeMillis();
            Date nowDate = new Date(nowMillis);
            long diff = nowDate.getTime() - sendDate.getTime();
            int diffDay =  (int) Math.abs((diff) / (24 * 60 * 60 * 1000L));

            if (diffDay >= AD_GAP_TIME) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return false;
    }


    @OnClick(R.id.coin_ad_Btn)
    void onClick_reward(){
        // The toast appears on every press, before the time check decides whether an ad is loaded.
        myUtils.showToast("Please wait a moment for the AD to appear. Thank U♡");

        if (checkAdTime()){
            // The music paused here restarts in onRewardedVideoAdClosed or onResume.
            mediaPlayer.pause();
            myUtils.playEffectSound(SOUND_COIN_BUTTON);
            // This only starts loading; the video is shown from onRewardedVideoAdLoaded.
            loadRewardedVideoAd();
        } else{
            myUtils.showToast(getResources().getString(R.string.ad_limit_alert));
        }
    }
    @OnClick(R.id.coin_5_Btn)
    void onClick_inapp_1(){
        myUtils.playEffectSound(SOUND_COIN_BUTTON);
        select_productID = productID_50_gold;
        purchaseProduct(select_productID);
    }

    @OnClick(R.id.coin_15_Btn)
    void onClick_inapp_2(){
        myUtils.playEffectSound(SOUND_COIN_BUTTON);
        select_productID = productID_unlimited_gold;
        purchaseProduct(select_productID);
    }

    @OnClick(R.id.coin_back)
    void onClick_backButton(){
        myUtils.playEffectSound(SOUND_COIN_BUTTON);
        finish();
    }



    @Override
    public void onResume() {
        super.onResume();
        mRewardedVideoAd.resume(this);
        if(mediaPlayer != null){
            mediaPlayer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mRewardedVideoAd.pause(this);
        if(mediaPlayer != null){
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Stops and releases the player, then nulls the field so no later call touches a released
        // player.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /*-------------------------smart app banner--------------------*/
    private AdView mAdView;

    /*--------------------Reward App Ad-----------------------------*/
    @Override
    public void onRewarded(RewardItem reward) {
        // The ad time is updated before the unlimited check, so the AD_GAP_TIME day limit in
        // checkAdTime applies to unlimited users as well.
        coinManager.editNowAdTime();
        if (!coinManager.isUnlimitUser) {
            // Only users without the unlimited flag get the reward amount, and the balance text is
            // refreshed after the change.
            coinManager.addCoin( reward.getAmount());
            CoinStatusText.setText(coinManager.getCoin());
        } else{
            myUtils.showToast("Thank U♡");
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        mediaPlayer.start();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The video is shown as soon as it loads, because loading is only started when the user
        // presses the ad button.
        mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /*--------------------------InApp--------------------------------*/
    public void purchaseSuccess(){
        // Coins are credited only when the user presses OK; setCancelable(false) stops the back
        // key from closing the dialog without crediting.
        String message = getResources().getString(R.string.purchase_app_thankyou);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int id) {
                        // The amount follows select_productID as set by the button handler, not
                        // the productId passed to onProductPurchased.
                        if(select_productID == productID_unlimited_gold){
                            coinManager.setUnlimitUser(true);
                            coinManager.addCoin(9999);
                            CoinStatusText.setText(coinManager.getCoin());
                        }else if(select_productID == productID_50_gold){
                            coinManager.addCoin(100);
                            CoinStatusText.setText(coinManager.getCoin());
                        }
                        select_productID = "";
                    } }); AlertDialog thankYouDialog = builder.create(); thankYouDialog.show();
    }

    /**
     * Consumes an existing purchase of the same product first so it can be bought again, then
     * opens the billing purchase flow. The outcome comes back through onActivityResult and the
     * billing callbacks.
     */
    public void purchaseProduct(String productID) {
        if (mBillingProcessor.isPurchased(productID)) {
            mBillingProcessor.consumePurchase(productID);
        }
        mBillingProcessor.purchase(this, productID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the billing processor so it can finish the flow started in
        // purchaseProduct.
        if (mBillingProcessor.handleActivityResult(requestCode, resultCode, data)) { }
    }

    @Override public void onPurchaseHistoryRestored() { }

    @Override public void onBillingInitialized() { }

    @Override public void onProductPurchased(String productId, TransactionDetails details) {
        Log.d(TAG,"onProductPurchased productId = " + productId);
        // Logs the product and opens the thank-you dialog, which does the crediting.
        purchaseSuccess();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Deal with error when error code is other than 1.
        if(errorCode != 1){
            // Shows the numeric code in a short toast; no retry or state change follows.
            Toast.makeText(this,"Purchase error occurred (Code " + errorCode + ")", Toast.LENGTH_SHORT).show();
        }
    }
}
