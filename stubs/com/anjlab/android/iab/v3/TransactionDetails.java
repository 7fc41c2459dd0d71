// Stand-in for anjlab's android-inapp-billing TransactionDetails: holds the purchased product id.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
    public final String productId;

    TransactionDetails(String productId) {
        this.productId = productId;
    }
}
