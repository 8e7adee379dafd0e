package com.bravovik.smarterspro.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;
import com.bravovik.smarterspro.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The premium screen: signed in to a billing panel on this machine, buying premium through the app store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class APPInPurchaseActivityTest {
    private HttpServer panel;
    // the panel's orders: user id -> purchase token
    private final Map<String, String> orders = new ConcurrentHashMap<>();

    @Before
    public void startPanel() throws Exception {
        panel = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        panel.createContext("/api.php", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String action = form.get("action");
            boolean ok = false;
            String data = "";
            if (AppConst.BILLING_P_ACTIONLOGIN.equals(action)) {
                ok = "bob@example.com".equals(form.get("email")) && "pw".equals(form.get("password"));
                data = ",\"data\":{\"user_id\":7}";
            } else if (AppConst.BILLING_P_ACTION_CHECK_ORDER.equals(action)) {
                ok = orders.containsKey(form.get("user_id"));
            } else if (AppConst.BILLING_P_ACTION_ADD_ORDER.equals(action) && !form.get("purchase_token").isEmpty()) {
                orders.put(form.get("user_id"), form.get("purchase_token"));
                ok = true;
            }
            String sc = Common.INSTANCE.md5(AppConst.BILLING_P_API_KEY + "*" + AppConst.BILLING_P_NAMAK + "*" + form.get("random"));
            byte[] bytes = ("{\"result\":\"" + (ok ? "success" : "failed") + "\",\"message\":\"" + (ok ? "Done" : "Refused")
                    + "\",\"sc\":\"" + sc + "\"" + (ok ? data : "") + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        panel.start();
        Constants.BILLING_PANEL_URL = "http://127.0.0.1:" + panel.getAddress().getPort() + "/";
    }

    @After
    public void stopPanel() {
        panel.stop(0);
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
        waitFor(() -> "Refused".equals(ShadowToast.getTextOfLatestToast()));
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
        assertTrue(orders.isEmpty());
        assertFalse(Common.INSTANCE.getBillingP(prefs(activity)));
    }

    @Test
    public void aPaidPurchaseGoesToThePanelAndSetsTheFlag() throws Exception {
        APPInPurchaseActivity activity = signedIn();
        BillingClient.approveNextPurchase("token-123");
        activity.findViewById(R.id.purchaseButton).performClick();
        waitFor(() -> Common.INSTANCE.getBillingP(prefs(activity)));
        assertEquals("token-123", orders.get("7"));
        assertTrue(Common.INSTANCE.getBillingP(prefs(activity)));
    }
}
