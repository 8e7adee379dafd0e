/*
 * Drives the premium screen through Robolectric against the panel servers that each test's Servers
 * instance runs, and stops them after every test. Each test signs in or signs up and waits for the
 * panel's replies. It then checks what the screen stored through Common in the
 * LOGIN_PREF_BILLING_P preferences: the billing id and the premium flag. The store side is steered
 * through BillingClient.approveNextPurchase and the panel side through acceptPurchaseToken, so
 * purchase success and failure are both exercised. The waitFor helper lets the main looper run
 * while the sign-in and order-check replies arrive on other threads.
 */
package com.bravovik.smarterspro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The premium screen against the billing panel stand-in: sign up, sign in, devices, log out, buying and verifying premium. */
@RunWith(RobolectricTestRunner.class)
public class APPInPurchaseActivityTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets fresh servers and
     * no panel state carries over.
     */
    private final Servers servers = new Servers();

    /**
     * The empty constructor only declares throws Exception, which Java requires when a field
     * initializer such as new Servers() may throw a checked exception.
     */
    public APPInPurchaseActivityTest() throws Exception {
    }

    @After
    public void stopServers() {
        // Stopping the servers here frees what they hold before the next test builds its own.
        servers.stop();
    }

    /** Runs the main looper while real threads (the web client) work, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 100 times, each round advancing the main looper by 100 ms of looper time
        // and sleeping 20 ms of real time. On timeout it returns without failing, so each caller
        // asserts afterwards to report what went wrong.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Sets the text directly rather than through key events, so any text watchers fire but no
     * keyboard handling is involved.
     */
    private static void type(APPInPurchaseActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The password is always "pw"; which outcome follows depends on the email: bob ends with
     * billing id 7, full hits the connection limit.
     */
    private static void signIn(APPInPurchaseActivity activity, String email) {
        type(activity, R.id.et_sign_in_email, email);
        type(activity, R.id.et_signin_password, "pw");
        activity.findViewById(R.id.bt_login).performClick();
    }

    private APPInPurchaseActivity signedIn() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the form is filled.
        APPInPurchaseActivity activity = Robolectric.buildActivity(APPInPurchaseActivity.class).setup().get();
        signIn(activity, "bob@example.com");
        // signed in, then the panel's order check answers: no order yet
        waitFor(() -> "No purchase found for this account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, Common.INSTANCE.getBillingId(prefs(activity)));
        return activity;
    }

    /**
     * The preferences file where Common keeps the billing id and the premium flag read by these
     * assertions.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE);
    }

    @Test
    public void buyingWithoutTheStoresApprovalLeavesTheFlagUnset() throws Exception {
        APPInPurchaseActivity activity = signedIn();
        // No approveNextPurchase call was made, so the purchase fails at the store and the
        // d_failed toast appears.
        activity.findViewById(R.id.purchaseButton).performClick();
        waitFor(() -> activity.getString(R.string.d_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.d_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(Common.INSTANCE.getBillingP(prefs(activity)));

        // Clearing the toast history makes the next wait end only on a new toast, not on the
        // d_failed one still recorded.
        ShadowToast.reset();
        activity.findViewById(R.id.verifyPurchaseButton).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No purchase found for this account", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPurchaseGoesToThePanelAndSetsTheFlag() throws Exception {
        APPInPurchaseActivity activity = signedIn();
        // the store approves the payment and the panel can verify its token
        BillingClient.approveNextPurchase("token-123");
        // The same token is approved by the store and accepted by the panel; the flag is only
        // expected once the panel has verified it.
        servers.panels.acceptPurchaseToken("token-123");
        activity.findViewById(R.id.purchaseButton).performClick();
        waitFor(() -> Common.INSTANCE.getBillingP(prefs(activity)));
        assertTrue(Common.INSTANCE.getBillingP(prefs(activity)));

        // logged out, then in again: the panel's order check finds the purchase
        activity.findViewById(R.id.bt_logout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_signin).getVisibility());
        // Logging out clears the flag, so the true value seen after the next sign-in must come
        // from the panel's order check.
        assertFalse(Common.INSTANCE.getBillingP(prefs(activity)));
        signIn(activity, "bob@example.com");
        waitFor(() -> Common.INSTANCE.getBillingP(prefs(activity)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_thanks_for_purchasing).getVisibility());
    }

    @Test
    public void myAccountOpensSignUpAndShowsTheNewAccount() throws Exception {
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TextView button = account.findViewById(R.id.bt_buy_premium_version);
        // Before any sign-in, My Account labels this button as buying premium.
        assertEquals(account.getString(R.string.buy_premium_version), button.getText().toString());
        button.performClick();
        // Returns the intent the click started, which is then fed to the activity built next.
        Intent next = Servers.nextStarted(account, 1);
        APPInPurchaseActivity activity = Robolectric.buildActivity(APPInPurchaseActivity.class, next).setup().get();

        activity.findViewById(R.id.tv_create_an_account).performClick();
        // Create an account hides the sign-in form and shows the sign-up form.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_signin).getVisibility());
        activity.findViewById(R.id.bt_sign_up).performClick();
        // All fields empty: sign-up is rejected with invalid_details.
        assertEquals(activity.getString(R.string.invalid_details), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_signup_email, "new@example.com");
        type(activity, R.id.et_signup_password, "pw");
        type(activity, R.id.et_signup_confirm_password, "px");
        // Cleared so that the assertion below checks a toast raised by the mismatched passwords,
        // not the earlier one.
        ShadowToast.reset();
        activity.findViewById(R.id.bt_sign_up).performClick();
        assertEquals(activity.getString(R.string.invalid_details), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_signin).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_signup).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_signin).getVisibility());

        // The email and password typed before are still there; only the confirmation is changed to
        // match "pw".
        activity.findViewById(R.id.tv_create_an_account).performClick();
        type(activity, R.id.et_signup_confirm_password, "pw");
        activity.findViewById(R.id.bt_sign_up).performClick();
        // created, signed in, then the order check: none yet
        waitFor(() -> "No purchase found for this account".equals(ShadowToast.getTextOfLatestToast()));
        // The newly created account gets billing id 9 from the panel.
        assertEquals(9, Common.INSTANCE.getBillingId(prefs(activity)));
        assertEquals("new@example.com", ((TextView) activity.findViewById(R.id.tv_email_address_logged_in)).getText().toString());

        // A fresh My Account screen shows the account label, so the signed-in state is read back
        // from storage and not kept in the earlier activity.
        account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertEquals(account.getString(R.string.my_bravovik_account),
                ((TextView) account.findViewById(R.id.bt_buy_premium_version)).getText().toString());
    }

    @Test
    public void atMaxConnectionsAPickedDeviceMakesRoomForThisOne() throws Exception {
        APPInPurchaseActivity activity = Robolectric.buildActivity(APPInPurchaseActivity.class).setup().get();
        signIn(activity, "full@example.com");
        waitFor(() -> activity.findViewById(R.id.ll_max_connection).getVisibility() == View.VISIBLE);
        assertEquals("Max Connection Reached: sign a device out to use this one",
                ((TextView) activity.findViewById(R.id.tv_max_connection)).getText().toString());
        // While the limit blocks sign-in, no billing id is stored and 0 is read back.
        assertEquals(0, Common.INSTANCE.getBillingId(prefs(activity)));

        assertTrue(activity.findViewById(R.id.bt_list_devices).isShown());
        activity.findViewById(R.id.bt_list_devices).performClick();
        // The device list loads only after the panel replies, so the wait lasts until the dialog
        // holds the list.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_devices) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_devices);
        // A RecyclerView creates its row views only during a layout pass; measuring and laying it
        // out by hand gives it one, so getChildCount counts the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        assertEquals("Living room TV", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Picking the device row first, then Activate, signs that device out so this one can sign
        // in.
        list.getChildAt(0).findViewById(R.id.cl_device_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_activate).performClick();
        // the TV signed out, this device signed in, then the order check
        waitFor(() -> "No purchase found for this account".equals(ShadowToast.getTextOfLatestToast()));
        // After the swap this account is stored with billing id 8.
        assertEquals(8, Common.INSTANCE.getBillingId(prefs(activity)));
    }
}
