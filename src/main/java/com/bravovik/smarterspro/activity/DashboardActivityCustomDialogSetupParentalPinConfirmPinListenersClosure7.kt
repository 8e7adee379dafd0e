/*
 * Keeps et3Confirm on the shared pin dialog to one character and reacts to its content.
 * onTextChanged trims the text. afterTextChanged then shows or hides vField3Confirm, and either
 * calls checkAllFieldsFilled or moves focus to et4Confirm, depending on checkPinNotEmptyConfirm.
 */
package com.bravovik.smarterspro.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure7 (private val pin: DashboardActivity.CustomDialogSetupParentalPin)  : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().length >= 2) {
            // Keeps only the newest character and puts the cursor after it; for example, "19"
            // becomes "9".
            pin.et3Confirm?.setText(s.toString().substring(s.toString().length - 1, s.toString().length))
            pin.et3Confirm?.setSelection(pin.et3Confirm?.text?.length!!)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            pin.vField3Confirm?.visibility = View.VISIBLE
            // When the check is true, checkAllFieldsFilled runs only if the text is exactly one
            // character.
            if (pin.checkPinNotEmptyConfirm()) {
                if (s.toString().length == 1) {
                    pin.checkAllFieldsFilled()
                }
            } else {
                pin.et4Confirm?.requestFocus()
            }
        } else {
            pin.vField3Confirm?.visibility = View.GONE
        }
    }


}
