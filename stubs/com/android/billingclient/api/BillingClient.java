// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api; no registry here serves it), an app
// store: it sells every product asked for, and every purchase flow ends unpaid (USER_CANCELED, no Purchase) unless a
// test's own call to approveNextPurchase has marked the next purchase paid. Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    // the purchase token the store hands back for the next purchase; set only by tests
    private static volatile String approvedPurchaseToken;

    /** For tests only: the next purchase flow is paid and hands back this purchase token. */
    public static void approveNextPurchase(String purchaseToken) {
        approvedPurchaseToken = purchaseToken;
    }

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        onMain(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (connected) for (QueryProductDetailsParams.Product product : params.productList)
            details.add(new ProductDetails(product.productId));
        BillingResult result = new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        onMain(() -> responseListener.onProductDetailsResponse(result, details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        String token = approvedPurchaseToken;
        approvedPurchaseToken = null;
        if (token == null)
            onMain(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        else onMain(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                Collections.singletonList(new Purchase(token, Purchase.PurchaseState.PURCHASED))));
        return new BillingResult(BillingResponseCode.OK);
    }
}
