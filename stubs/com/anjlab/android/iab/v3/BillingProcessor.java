// Stand-in for anjlab's android-inapp-billing BillingProcessor: no billing service here, so it
// answers unpaid (error 3) unless a test's own letPurchasesGoThrough(true) lets purchases through.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    private static final Set<String> owned = new HashSet<>();
    private static boolean goThrough;
    private final IBillingHandler handler;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    /** Test hook: lets purchases go through (or not). */
    public static void letPurchasesGoThrough(boolean letThrough) {
        goThrough = letThrough;
    }

    /** Test hook: nothing owned, purchases fail again. */
    public static void resetStore() {
        owned.clear();
        goThrough = false;
    }

    public void initialize() {
        post(handler::onBillingInitialized);
    }

    public boolean isPurchased(String productId) {
        return owned.contains(productId);
    }

    public boolean consumePurchase(String productId) {
        return owned.remove(productId);
    }

    public boolean purchase(Activity activity, String productId) {
        if (!goThrough) {
            post(() -> handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null));
            return false;
        }
        post(() -> {
            owned.add(productId);
            handler.onProductPurchased(productId, new TransactionDetails(productId));
        });
        return true;
    }

    /**
     * Always false in this stub, so no result is taken as handled; the library's
     * handleActivityResult processes its own purchase-flow request code and returns true for it.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
