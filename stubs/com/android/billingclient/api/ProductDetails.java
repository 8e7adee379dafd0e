// Stand-in for Google Play Billing's ProductDetails (see BillingClient.java; an app store): a product the store sells.
package com.android.billingclient.api;

public final class ProductDetails {
    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }
}
