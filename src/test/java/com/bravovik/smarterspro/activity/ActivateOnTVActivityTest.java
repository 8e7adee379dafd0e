/*
 * Walks the Activate on TV flow from the Profile screen with a logged-in account. A six-digit code
 * is typed box by box and sent to the SBP panel servers. The test checks three cases: a short
 * code, a code the panel rejects, and an answer whose signature the app refuses. It then opens the
 * QR scanner twice, once closing it with Back and once refusing the camera permission, and passes
 * the scanner's result back to the form by hand.
 */
package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.bravovik.smarterspro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activate on TV from the Profile screen: the code goes to the SBP panel stand-in; the QR scanner opens and closes. */
@RunWith(RobolectricTestRunner.class)
public class ActivateOnTVActivityTest {
    /**
     * The application context is used both to resolve expected strings and for the login done by
     * Servers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    public ActivateOnTVActivityTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * Puts one character of the code in each of the six boxes in order and leaves a box empty once
     * the code runs out. For "482", boxes 4 to 6 stay empty. The proceed button is pressed
     * whatever the length.
     */
    private static void typeCode(ActivateOnTVActivity activity, String code) {
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        activity.findViewById(R.id.cl_proceed_button).performClick();
    }

    @Test
    public void theCodeGoesToThePanelAndTheScannerOpens() throws Exception {
        // Logging in first lets the Profile screen offer Activate on TV.
        servers.logIn(app);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.cl_activate_on_tv).performClick();
        Intent next = Servers.nextStarted(profile, 1);
        assertEquals(ActivateOnTVActivity.class.getName(), next.getComponent().getClassName());
        ActivateOnTVActivity activity = Robolectric.buildActivity(ActivateOnTVActivity.class, next).setup().get();

        // from a keyboard or a remote: a digit lands in the focused box
        EditText first = activity.findViewById(R.id.et1);
        first.requestFocus();
        // The key goes to the focused view, so the digit must land in et1, focused just above.
        Servers.press(activity, KeyEvent.KEYCODE_4);
        assertEquals("4", first.getText().toString());

        // Only three boxes filled: the form asks for the full code instead of accepting it.
        typeCode(activity, "482");
        assertEquals(app.getString(R.string.please_input_code_displaying_on_tv), ShadowToast.getTextOfLatestToast());

        // A full code the panel does not know gets the panel's not-valid message as a toast.
        typeCode(activity, "111111");
        Servers.nextStarted(activity, 2);
        assertEquals("This code is not valid: check the code on your TV", ShadowToast.getTextOfLatestToast());

        // the panel knows this code, but signs its answer with a number the app never sent: the app's check does not pass
        ShadowToast.reset();
        typeCode(activity, "482913");
        Servers.nextStarted(activity, 2);
        // The progress dialog is closed, no toast appeared and the screen stays open: the answer
        // was dropped silently.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the panel answered
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.cl_scan_qr_code).performClick();
        next = Servers.nextStarted(activity, 1);
        assertEquals(ScanQRCodeActivity.class.getName(), next.getComponent().getClassName());
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, next).setup().get();
        // Back on the scanner finishes it.
        scanner.findViewById(R.id.iv_back).performClick();
        assertTrue(scanner.isFinishing());

        // the camera permission refused: the scanner closes and the form says why
        activity.findViewById(R.id.cl_scan_qr_code).performClick();
        next = Servers.nextStarted(activity, 1);
        scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, next).setup().get();
        // The scanner asks for the camera permission when it starts; that request's code and
        // permissions are answered here with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(scanner).getLastRequestedPermission();
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the dialog button, which finishes the
        // scanner.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
        // The two activities were built separately, so the scanner's result code and intent are
        // handed to the form here as onActivityResult would.
        shadowOf(activity).receiveResult(next, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals(app.getString(R.string.cancelled_due_to_missing_camera_permission), ShadowToast.getTextOfLatestToast());

        // Back from a code box leaves the screen
        first.requestFocus();
        // Back pressed while a code box has focus closes the screen.
        Servers.press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
