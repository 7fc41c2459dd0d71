// Stand-in for the Google Mobile Ads SDK's MobileAds: no ad network here, so a rewarded ad loads
// only after a test's own offerRewardedAd; otherwise loading fails with no fill (3).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static RewardItem offered;

    /**
     * Does nothing here, while the SDK starts its services with this app id.
     */
    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new Rewarded();
    }

    /** Test hook: makes one rewarded ad available; it is used up when shown. */
    public static void offerRewardedAd(String type, int amount) {
        offered = new RewardItem() {
            @Override public String getType() { return type; }
            @Override public int getAmount() { return amount; }
        };
    }

    /** Test hook: no ad available. */
    public static void resetForTest() {
        offered = null;
    }

    private static class Rewarded implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private boolean loaded;

        @Override public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override public void loadAd(String adUnitId, AdRequest request) {
            boolean fill = offered != null;
            loaded = fill;
            post(() -> {
                if (fill) listener.onRewardedVideoAdLoaded();
                else listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL);
            });
        }

        @Override public void show() {
            if (!loaded || offered == null) return;
            RewardItem reward = offered;
            offered = null;
            loaded = false;
            post(() -> {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(reward);
                // onRewardedVideoAdLeftApplication is never called here; in the SDK it fires when
                // a click on the ad leaves the app.
                listener.onRewardedVideoAdClosed();
            });
        }

        /**
         * resume and pause do nothing here, while the SDK resumes and pauses the ad with the
         * activity.
         */
        @Override public void resume(Context context) {
        }

        @Override public void pause(Context context) {
        }

        @Override public void destroy(Context context) {
            listener = null;
        }

        private void post(Runnable report) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) report.run();
            });
        }
    }
}
