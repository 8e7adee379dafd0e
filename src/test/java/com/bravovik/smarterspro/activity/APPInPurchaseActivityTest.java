package com.bravovik.smarterspro.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The premium screen: signed in to the stand-in billing panel, buying premium through the app store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class APPInPurchaseActivityTest {
    private final Servers servers = new Servers();

    public APPInPurchaseActivityTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** Runs the main looper while real threads (the web client) work, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private APPInPurchaseActivity signedIn() throws InterruptedException {
        APPInPurchaseActivity activity = Robolectric.buildActivity(APPInPurchaseActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_sign_in_email)).setText("bob@example.com");
        ((EditText) activity.findViewById(R.id.et_signin_password)).setText("pw");
        activity.findViewById(R.id.bt_login).performClick();
        // signed in, then the panel's order check answers: no order yet
        waitFor(() -> "No purchase found for this account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, Common.INSTANCE.getBillingId(prefs(activity)));
        return activity;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE);
    }

    @Test
    public void buyingWithoutTheStoresApprovalLeavesTheFlagUnset() throws Exception {
        APPInPurchaseActivity activity = signedIn();
        activity.findViewById(R.id.purchaseButton).performClick();
        waitFor(() -> activity.getString(R.string.d_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.d_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(Common.INSTANCE.getBillingP(prefs(activity)));
    }

    @Test
    public void aPaidPurchaseGoesToThePanelAndSetsTheFlag() throws Exception {
        APPInPurchaseActivity activity = signedIn();
        // the store approves the payment and the panel can verify its token
        BillingClient.approveNextPurchase("token-123");
        servers.panels.acceptPurchaseToken("token-123");
        activity.findViewById(R.id.purchaseButton).performClick();
        waitFor(() -> Common.INSTANCE.getBillingP(prefs(activity)));
        assertTrue(Common.INSTANCE.getBillingP(prefs(activity)));
    }
}
