/*
 * Saves a parental PIN row for the logged-in user. It then drives ParentalControlActivity through
 * a key press into the focused box, a wrong old PIN, the right old PIN, and a new PIN with its
 * confirmation. Afterwards prompt opens Common's password dialog twice and records which callback
 * fires, showing that the old PIN is refused and the new one accepted. Each step depends on the
 * one before, so the order in the test must be kept.
 */
package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener;
import com.bravovik.smarterspro.model.PasswordDBModel;
import com.bravovik.smarterspro.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Changing the parental PIN (old PIN, new + confirm) and the PIN prompt that then checks it. */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    /**
     * The constructor declares the checked exception that the Servers field initializer may throw.
     */
    public ParentalControlTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /**
     * Puts the i-th character of pin into the i-th id, one digit per box. pin and ids must each
     * have at least four entries, or substring or the array index throws.
     */
    private static void type(ParentalControlActivity activity, String pin, int... ids) throws Exception {
        for (int i = 0; i < 4; i++) ((EditText) activity.findViewById(ids[i])).setText(pin.substring(i, i + 1));
        Servers.nextStarted(activity, 1);
    }

    private String prompt(ParentalControlActivity activity, String pin) throws Exception {
        List<String> answers = new ArrayList<>();
        // Each callback appends to answers. answers.get(0) throws if neither fired.
        Common.INSTANCE.showPasswordDialog(activity, new CustomKeyboardCallbackListener() {
            public void onSubmitButtonPressed() { answers.add("open"); }
            public void onCancelButtonPressed() { answers.add("refused"); }
        }, LifecycleOwnerKt.getLifecycleScope(activity));
        // The first child of the dialog's custom panel is taken as the PIN field. Submitting the
        // dialog triggers one of the two callbacks.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(pin);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Servers.nextStarted(activity, 1);
        return answers.get(0);
    }

    @Test
    public void thePinIsChangedAndThenChecked() throws Exception {
        servers.logIn(app);
        // The handler must be initialised before getLiveStreamDBHandler is used.
        Common.INSTANCE.initLiveStreamDBHandler(app);
        PasswordDBModel saved = new PasswordDBModel();
        saved.setUserDetail("alice");
        saved.setUserPassword("1111");
        saved.setPasswordStatus("true");
        // The row is tied to the logged-in user's id from Common, so the screen checks against
        // this saved "1111".
        saved.setUserId(Common.INSTANCE.getUserID(app));
        Common.INSTANCE.getLiveStreamDBHandler().addParentalPassword(saved);

        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        // from a keyboard or a remote: a digit lands in the focused box
        EditText first = activity.findViewById(R.id.et1);
        first.requestFocus();
        // A key event, not setText, must put the digit into the box that has focus.
        Servers.press(activity, KeyEvent.KEYCODE_7);
        assertEquals("7", first.getText().toString());
        // "9999" differs from the saved "1111", so the invalid-PIN toast is expected.
        type(activity, "9999", R.id.et1, R.id.et2, R.id.et3, R.id.et4);
        assertEquals("Invalid Pin", ShadowToast.getTextOfLatestToast());
        type(activity, "1111", R.id.et1, R.id.et2, R.id.et3, R.id.et4);
        // The new and confirm boxes appear only after the old PIN matched.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_container_new_confirm_pincode).getVisibility());
        type(activity, "2468", R.id.et1_new, R.id.et2_new, R.id.et3_new, R.id.et4_new);
        type(activity, "2468", R.id.et1_confirm, R.id.et2_confirm, R.id.et3_confirm, R.id.et4_confirm);
        assertEquals(activity.getString(R.string.pin_code_updated_successfully), ShadowToast.getTextOfLatestToast());

        // "1111" is refused after the change, and only the new "2468" opens.
        assertEquals("refused", prompt(activity, "1111"));
        assertEquals("open", prompt(activity, "2468"));
    }
}
