/*
 * Keeps et1Confirm on the shared pin dialog to one character and reacts to its content.
 * onTextChanged trims the text. afterTextChanged then shows or hides vField1Confirm, and either
 * calls checkAllFieldsFilled or moves focus to et2Confirm, depending on checkPinNotEmptyConfirm.
 */
package com.bravovik.smarterspro.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure5 (private val pin: DashboardActivity.CustomDialogSetupParentalPin) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().length >= 2) {
            // Keeps only the newest character and puts the cursor after it; for example, "37"
            // becomes "7".
            pin.et1Confirm?.setText(s.toString().substring(s.toString().length - 1, s.toString().length))
            pin.et1Confirm?.setSelection(pin.et1Confirm?.text?.length!!)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            pin.vField1Confirm?.visibility = View.VISIBLE
            // When the check is true, checkAllFieldsFilled runs only if the text is exactly one
            // character.
            if (pin.checkPinNotEmptyConfirm()) {
                if (s.toString().length == 1) {
                    pin.checkAllFieldsFilled()
                }
            } else {
                pin.et2Confirm?.requestFocus()
            }
        } else {
            pin.vField1Confirm?.visibility = View.GONE
        }
    }

}
