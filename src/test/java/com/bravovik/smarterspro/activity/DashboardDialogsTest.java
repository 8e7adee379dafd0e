/*
 * Covers the dialogs the dashboard raises itself: the first-run parental PIN setup, which then
 * guards the adult category, the rate-us popup on the tenth start and the exit question on Back.
 * Each test logs in through the test servers and builds the dashboard from the imported database.
 * savePin stores a parental password beforehand so that the first-run question does not get in the
 * way.
 */
package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.model.PasswordDBModel;
import com.bravovik.smarterspro.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The dashboard's own dialogs: the first-run parental PIN, the rate-us popup, the exit question on Back. */
@RunWith(RobolectricTestRunner.class)
public class DashboardDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    public DashboardDialogsTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** A PIN saved before, so that the first-run question stays away. */
    private void savePin(String pin) {
        // The database handler is initialised before it is used to store the password row.
        Common.INSTANCE.initLiveStreamDBHandler(app);
        PasswordDBModel saved = new PasswordDBModel();
        saved.setUserDetail("alice");
        saved.setUserPassword(pin);
        // The row is enabled and tied to the current user id, which keeps the dashboard from
        // asking to set a PIN on start.
        saved.setPasswordStatus("true");
        saved.setUserId(Common.INSTANCE.getUserID(app));
        Common.INSTANCE.getLiveStreamDBHandler().addParentalPassword(saved);
    }

    private static View visible(View view, int id) {
        // isShown also needs every ancestor visible, so a match hidden inside a collapsed row is
        // skipped; the search is depth-first and stops at the first hit.
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = visible(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the locked channel, gives the PIN in the prompt and returns what that started. */
    private static Intent openLocked(DashboardActivity dashboard, View live, String pin) throws Exception {
        // Climbs from the visible lock icon to the first ancestor with a click listener and clicks
        // it once.
        for (Object view = visible(live, R.id.container_lock); view instanceof View; view = ((View) view).getParent()) {
            if (((View) view).hasOnClickListeners()) {
                ((View) view).performClick();
                break;
            }
        }
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) prompt.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(pin);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return Servers.nextStarted(dashboard, 2);
    }

    @Test
    public void theFirstRunPinBlocksTheAdultCategoryUntilItIsGiven() throws Exception {
        servers.logIn(app);
        // No PIN is stored yet, so the first dialog shown is the question whether to set one.
        DashboardActivity dashboard = Servers.importedDashboard().get();
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.btn_exit).performClick(); // Yes
        Dialog setup = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.et1_new, R.id.et2_new, R.id.et3_new, R.id.et4_new,
                R.id.et1_confirm, R.id.et2_confirm, R.id.et3_confirm, R.id.et4_confirm};
        // Fills both the new and the confirm rows with 2, 5, 8, 0: i % 4 picks the same digit for
        // box i and box i + 4.
        for (int i = 0; i < fields.length; i++) ((EditText) setup.findViewById(fields[i])).setText("2580".substring(i % 4, i % 4 + 1));
        setup.findViewById(R.id.btn_exit).performClick(); // Save
        Servers.nextStarted(dashboard, 2);
        assertEquals(dashboard.getString(R.string.pin_code_successfully_updated), ShadowToast.getTextOfLatestToast());

        View live = Servers.page(dashboard, R.id.item_live, 3);
        ((RecyclerView) live.findViewById(R.id.rv_main_content)).scrollToPosition(2); // the third category: Adult
        Servers.nextStarted(dashboard, 1);
        // A wrong PIN starts nothing, so null comes back.
        assertNull(openLocked(dashboard, live, "0000"));
        // unpaid, the channel then opens as any other: the purchase screen
        assertEquals(APPInPurchaseActivity.class.getName(), openLocked(dashboard, live, "2580").getComponent().getClassName());
    }

    @Test
    public void theTenthStartAsksForARatingInTheAppsOwnDialog() throws Exception {
        servers.logIn(app);
        savePin("1111");
        // With nine starts already counted, building the dashboard makes the tenth, which brings
        // up the popup.
        Common.INSTANCE.setRateUsCount(9, app); // nine starts before
        DashboardActivity dashboard = Servers.importedDashboard().get();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btn_rate_us).performClick();
        Intent store = Servers.nextStarted(dashboard, 1);
        // Rating opens the Play Store page for this package.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()), store.getData());
        // Rating also stores don't-ask-again, so the popup stays away afterwards.
        assertTrue(Common.INSTANCE.getRateUsDontAskAgain(app));
    }

    @Test
    public void backAsksBeforeLeavingTheApp() throws Exception {
        servers.logIn(app);
        savePin("1111");
        DashboardActivity dashboard = Servers.importedDashboard().get();
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // A dimming view is shown behind the exit dialog and hidden again when it closes.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.viewDialogShadow).getVisibility());
        exit.findViewById(R.id.btn_cancel).performClick(); // the other answer ends the process
        assertFalse(exit.isShowing());
        assertFalse(dashboard.isFinishing());
        assertEquals(View.GONE, dashboard.findViewById(R.id.viewDialogShadow).getVisibility());
    }
}
