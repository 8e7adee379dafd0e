/*
 * Text watcher for the first of four single-digit PIN boxes. It keeps only the newest typed
 * character, shows the first field indicator while a digit is present, and moves focus to the
 * second box whenever checkPinNotEmpty returns false.
 */
package com.bravovik.smarterspro.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SettingsActivityCustomDialogBoxPinListenersClosure5(private val box: SettingsActivity.CustomDialogBox) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val pinValue = s.toString()
        // Typing into a filled box yields two characters, e.g. "37", which become "7". setText
        // re-fires the watcher with length 1, so this branch does not loop.
        if (pinValue.length >= 2) {
            box.et1?.setText(pinValue.substring(pinValue.length - 1))
            box.et1?.setSelection(box.et1?.text?.length!!)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().length > 0) {
            box.vField1?.visibility = View.VISIBLE
            if (!box.checkPinNotEmpty()) {
                box.et2?.requestFocus()
            }
        } else {
            box.vField1?.visibility = View.GONE
        }
    }
}
