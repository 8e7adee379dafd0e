/*
 * Text watcher for the second PIN box. It trims input to the last typed character, toggles the
 * second field indicator on whether a digit is present, and advances focus to the third box
 * whenever checkPinNotEmpty returns false.
 */
package com.bravovik.smarterspro.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SettingsActivityCustomDialogBoxPinListenersClosure6(private val box: SettingsActivity.CustomDialogBox) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val pinValue = s.toString()
        // For example "52" is reduced to "2" and the cursor is placed after it. The re-fired
        // callback sees one character and leaves the text alone.
        if (pinValue.length >= 2) {
            box.et2?.setText(pinValue.substring(pinValue.length - 1))
            box.et2?.setSelection(box.et2?.text?.length!!)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            box.vField2?.visibility = View.VISIBLE
            if (!box.checkPinNotEmpty()) {
                box.et3?.requestFocus()
            }
        } else {
            box.vField2?.visibility = View.GONE
        }
    }
}
