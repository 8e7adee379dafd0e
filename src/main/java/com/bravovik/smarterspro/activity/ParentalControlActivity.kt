/*
 * Runs a parental-control PIN screen with three rows of four one-character fields: the current
 * PIN, a new PIN and its confirmation. Each row's key listeners and text watchers keep one
 * character per field, move focus forward as characters arrive and back on backspace, and hand a
 * full row to a check. A full current row goes to checkPin, which starts a coroutine with the
 * entered PIN and the stored username. A full new row goes to checkPinNew, a full confirm row to
 * checkPinConfirm; when both are full and match, the new PIN is written through
 * Common.liveStreamDBHandler and the screen closes. onCreate must set up binding, preferences and
 * animations before the three listener-setup methods, because every listener reads them.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivityParentalControlBinding
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself so the back button can register the activity as its
 * listener; onClick dispatches on the clicked view's id.
 */
class ParentalControlActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener is attached; every listener and check method reads
     * it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityParentalControlBinding

    /**
     * Loaded in initAnimations and played on the new/confirm container by checkPinConfirm when the
     * two PINs differ; it is lateinit, so initAnimations must run before a mismatch can occur.
     */
    lateinit var shakeAnim: Animation
    lateinit var slideLeftOut: Animation
    lateinit var slideRightIn: Animation

    /**
     * Opened once in onCreate with mode 0 (private) and read by checkPinConfirm for the username.
     * If it were still null, the safe call yields null, the !! after it throws, and
     * checkPinConfirm's catch swallows it, so no update happens.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null


    // /---------- For Old Pin ---------//
    private fun oldPinListeners() {

        // Each field gets its own listener instance, which picks the container to restyle from the
        // view's tag. The tags set in the layout must match the strings in
        // OnFocusChangeAccountListener, or focus changes leave the background as it is.
        binding.et1.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et2.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et3.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et4.onFocusChangeListener = OnFocusChangeAccountListener()

        // Returns true for every DEL event, both down and up, so the EditText's own deletion never
        // runs and clearing happens only here on ACTION_UP. et1 has no previous field, so
        // backspace on an empty et1 does nothing.
        binding.et1.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et1.text.toString().isNotEmpty()) {
                        binding.et1.setText("")
                    }
                }
            }
            // The result tells the framework whether the key was consumed: DEL always is, and
            // every other key falls through to normal input.
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // Backspace on a filled et2 clears only et2. On an empty et2 it clears et1 and moves focus
        // there, so one press removes the previous digit. Example: et1 holds 5 and et2 is empty
        // with focus; on DEL up, et1 becomes empty and gets focus.
        binding.et2.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et2.text.toString().isNotEmpty()) {
                        binding.et2.setText("")
                    } else {
                        binding.et1.setText("")
                        binding.et1.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // Same backward step as et2, one field further along: an empty et3 clears et2 and focuses
        // it.
        binding.et3.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et3.text.toString().isNotEmpty()) {
                        binding.et3.setText("")
                    } else {
                        binding.et2.setText("")
                        binding.et2.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // Last field of the row; an empty et4 clears et3 and focuses it, so repeated presses walk
        // the row back to et1.
        binding.et4.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et4.text.toString().isNotEmpty()) {
                        binding.et4.setText("")
                    } else {
                        binding.et3.setText("")
                        binding.et3.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }



        // The watcher trims the field to one character in onTextChanged; afterTextChanged then
        // shows the field's indicator and either advances focus or runs the check.
        binding.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keeps only the newest character. Example: et1 holds 3 and the user types 7,
                // giving 37 of length 2; substring(1, 2) is 7. Pasting 1234 keeps 4. setText
                // re-enters this watcher with one character, which fails the length test, so it
                // does not recurse further.
                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et1.setText(res)
                    // Puts the caret after the single character, so the next typed character lands
                    // at the end and the last-character rule above keeps it.
                    binding.et1.setSelection(binding.et1.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text counts as a filled field; the filled state shows vField1, the
                // empty state hides it.
                val value = s.toString().length > 0
                if (value) {
                    binding.vField1.visibility = View.VISIBLE
                    // checkPinNotEmpty is true only when all four fields hold text. Until then
                    // focus moves to et2, even if et2 already holds a digit. Once the row is full,
                    // the check runs instead of advancing.
                    if (!checkPinNotEmpty()) {
                        binding.et2.requestFocus()
                    } else {
                        // Runs checkPin only when the field holds exactly one character, the state
                        // the trimming in onTextChanged leaves behind.
                        if (s.toString().length == 1) {

                            checkPin()

                        }
                    }
                } else {
                    // Emptying the field only hides its indicator; moving focus back is left to
                    // the key listeners.
                    binding.vField1.visibility = View.GONE
                }
            }
        })


        // Same trim, advance and check pattern as et1; a filled et2 sends focus to et3 while the
        // row is incomplete.
        binding.et2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Same last-character rule as et1: typing 9 into a field holding 4 leaves 9.
                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et2.setText(res)
                    binding.et2.setSelection(binding.et2.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField2.visibility = View.VISIBLE
                    if (!checkPinNotEmpty()) {
                        binding.et3.requestFocus()
                    } else {
                        if (s.toString().length == 1) {
                            checkPin()
                        }
                    }
                } else {
                    binding.vField2.visibility = View.GONE

                }
            }
        })

        // Same pattern for et3; a filled et3 sends focus to et4 while the row is incomplete.
        binding.et3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et3.setText(res)
                    binding.et3.setSelection(binding.et3.text!!.length)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField3.visibility = View.VISIBLE
                    if (!checkPinNotEmpty()) {
                        binding.et4.requestFocus()
                    } else {
                        if (s.toString().length == 1) {
                            checkPin()
                        }
                    }
                } else {
                    binding.vField3.visibility = View.GONE
                }
            }
        })

        // et4 has no field after it, so afterTextChanged here never moves focus.
        binding.et4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et4.setText(res)
                    binding.et4.setSelection(binding.et4.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField4.visibility = View.VISIBLE
                    // Only a full row triggers checkPin. Example: et1 to et3 hold 1, 2, 3 and the
                    // user types 4 into et4; checkPinNotEmpty is true and checkPin receives 1234.
                    // If et2 were still empty, nothing would happen and focus would stay on et4.
                    if (checkPinNotEmpty()) {
                        if (s.toString().length == 1) {
                            checkPin()
                        }
                    }
                } else {
                    binding.vField4.visibility = View.GONE
                }
            }
        })
    }

    //--------- Pin Change Listeners ------ //
    private fun newPinListeners() {

        // Wires the new-PIN row exactly like the current-PIN row, with tags ending in _new. A full
        // row goes to checkPinNew instead of checkPin.
        binding.et1New.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et2New.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et3New.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et4New.onFocusChangeListener = OnFocusChangeAccountListener()

        // Same DEL handling as et1: consumes every DEL event and clears the field on key up; the
        // first field has no previous field to fall back to.
        binding.et1New.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et1New.text.toString().isNotEmpty()) {
                        binding.et1New.setText("")
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // On an empty et2New, backspace clears et1New and moves focus to it; a filled et2New only
        // clears itself.
        binding.et2New.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et2New.text.toString().isNotEmpty()) {
                        binding.et2New.setText("")
                    } else {
                        binding.et1New.setText("")
                        binding.et1New.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // Steps back from an empty et3New to et2New, clearing it.
        binding.et3New.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et3New.text.toString().isNotEmpty()) {
                        binding.et3New.setText("")
                    } else {
                        binding.et2New.setText("")
                        binding.et2New.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // Steps back from an empty et4New to et3New, clearing it.
        binding.et4New.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et4New.text.toString().isNotEmpty()) {
                        binding.et4New.setText("")
                    } else {
                        binding.et3New.setText("")
                        binding.et3New.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }



        // Same one-character trim and forward focus as the current-PIN row, but checks with
        // checkPinNotEmptyNew and checkPinNew.
        binding.et1New.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keeps only the last character, e.g. 58 becomes 8, and re-enters this watcher
                // once with the shortened text.
                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et1New.setText(res)
                    binding.et1New.setSelection(binding.et1New.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField1New.visibility = View.VISIBLE
                    // While any new-PIN field is empty, focus moves to et2New; when all four are
                    // full, checkPinNew decides whether to compare or to move to the confirm row.
                    if (!checkPinNotEmptyNew()) {
                        binding.et2New.requestFocus()
                    } else {
                        if (s.toString().length == 1) {

                            // Reached only when the whole new row is full and this field holds one
                            // character.
                            checkPinNew()

                        }
                    }
                } else {
                    binding.vField1New.visibility = View.GONE
                }
            }
        })


        // et2New: advances to et3New until the row is full, then checks.
        binding.et2New.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et2New.setText(res)
                    binding.et2New.setSelection(binding.et2New.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField2New.visibility = View.VISIBLE
                    if (!checkPinNotEmptyNew()) {
                        binding.et3New.requestFocus()
                    } else {
                        if (s.toString().length == 1) {
                            checkPinNew()
                        }
                    }
                } else {
                    binding.vField2New.visibility = View.GONE

                }
            }
        })

        // et3New: advances to et4New until the row is full, then checks.
        binding.et3New.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et3New.setText(res)
                    binding.et3New.setSelection(binding.et3New.text!!.length)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField3New.visibility = View.VISIBLE
                    if (!checkPinNotEmptyNew()) {
                        binding.et4New.requestFocus()
                    } else {
                        if (s.toString().length == 1) {
                            checkPinNew()
                        }
                    }
                } else {
                    binding.vField3New.visibility = View.GONE
                }
            }
        })

        // Last field of the new row; it never moves focus forward itself.
        binding.et4New.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et4New.setText(res)
                    binding.et4New.setSelection(binding.et4New.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField4New.visibility = View.VISIBLE
                    // A full new row with the confirm row still empty leads checkPinNew to scroll
                    // down and focus et1Confirm.
                    if (checkPinNotEmptyNew()) {
                        if (s.toString().length == 1) {
                            checkPinNew()
                        }
                    }
                } else {
                    binding.vField4New.visibility = View.GONE
                }
            }
        })
    }


    //--------- Confirm Listeners ------ //
    private fun confirmPinListeners() {

        // Confirm row, wired like the other two, with tags ending in _confirm. A full confirm row
        // goes straight to checkPinConfirm.
        binding.et1Confirm.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et2Confirm.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et3Confirm.onFocusChangeListener = OnFocusChangeAccountListener()
        binding.et4Confirm.onFocusChangeListener = OnFocusChangeAccountListener()

        // First confirm field: consumes DEL and clears itself on key up, with no earlier field to
        // step back to.
        binding.et1Confirm.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et1Confirm.text.toString().isNotEmpty()) {
                        binding.et1Confirm.setText("")
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // An empty et2Confirm clears et1Confirm and moves focus there on backspace.
        binding.et2Confirm.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et2Confirm.text.toString().isNotEmpty()) {
                        binding.et2Confirm.setText("")
                    } else {
                        binding.et1Confirm.setText("")
                        binding.et1Confirm.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // An empty et3Confirm clears et2Confirm and moves focus there on backspace.
        binding.et3Confirm.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et3Confirm.text.toString().isNotEmpty()) {
                        binding.et3Confirm.setText("")
                    } else {
                        binding.et2Confirm.setText("")
                        binding.et2Confirm.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // An empty et4Confirm clears et3Confirm and moves focus there on backspace.
        binding.et4Confirm.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    //this is for backspace
                    if (binding.et4Confirm.text.toString().isNotEmpty()) {
                        binding.et4Confirm.setText("")
                    } else {
                        binding.et3Confirm.setText("")
                        binding.et3Confirm.requestFocus()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        }

        // Same trim and advance as the other rows, checking with checkPinNotEmptyConfirm.
        binding.et1Confirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et1Confirm.setText(res)
                    binding.et1Confirm.setSelection(binding.et1Confirm.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField1Confirm.visibility = View.VISIBLE
                    // Advances to et2Confirm until all four confirm fields hold text.
                    if (!checkPinNotEmptyConfirm()) {
                        binding.et2Confirm.requestFocus()
                    } else {
                        if (s.toString().length == 1) {
                            // checkPinConfirm also needs the new row to be full; if it is not, it
                            // returns without comparing.
                            checkPinConfirm()
                        }
                    }
                } else {
                    binding.vField1Confirm.visibility = View.GONE
                }
            }
        })


        // et2Confirm: advances to et3Confirm until the row is full.
        binding.et2Confirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et2Confirm.setText(res)
                    binding.et2Confirm.setSelection(binding.et2Confirm.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField2Confirm.visibility = View.VISIBLE
                    if (!checkPinNotEmptyConfirm()) {
                        binding.et3Confirm.requestFocus()
                    } else {
                        if (s.toString().length == 1) {
                            checkPinConfirm()
                        }
                    }
                } else {
                    binding.vField2Confirm.visibility = View.GONE

                }
            }
        })

        // et3Confirm: advances to et4Confirm until the row is full.
        binding.et3Confirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et3Confirm.setText(res)
                    binding.et3Confirm.setSelection(binding.et3Confirm.text!!.length)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField3Confirm.visibility = View.VISIBLE
                    if (!checkPinNotEmptyConfirm()) {
                        binding.et4Confirm.requestFocus()
                    } else {
                        if (s.toString().length == 1) {
                            checkPinConfirm()
                        }
                    }
                } else {
                    binding.vField3Confirm.visibility = View.GONE
                }
            }
        })

        // Last confirm field, the usual place where the user finishes the confirmation.
        binding.et4Confirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.toString().length >= 2) {
                    val res =
                        s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding.et4Confirm.setText(res)
                    binding.et4Confirm.setSelection(binding.et4Confirm.text!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().length > 0
                if (value) {
                    binding.vField4Confirm.visibility = View.VISIBLE
                    // Either row can finish last. If the confirm row fills first, checkPinNew
                    // compares later when the new row fills; if the new row fills first, this call
                    // compares.
                    if (checkPinNotEmptyConfirm()) {
                        if (s.toString().length == 1) {
                            checkPinConfirm()
                        }
                    }
                } else {
                    binding.vField4Confirm.visibility = View.GONE
                }
            }
        })
    }

    /**
     * True only when every field of the current row is non-empty. Any exception, such as from the
     * !! on a null text, is swallowed and the result is false, which the watchers treat as an
     * incomplete row.
     */
    private fun checkPinNotEmpty(): Boolean {

        try {
            if (binding.et1.text!!.isNotEmpty() && binding.et2.text!!.isNotEmpty() && binding.et3.text!!.isNotEmpty() && binding.et4.text!!.isNotEmpty()) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Same fullness test for the new-PIN row; it decides whether to advance focus or run
     * checkPinNew.
     */
    private fun checkPinNotEmptyNew(): Boolean {

        try {
            if (binding.et1New.text!!.isNotEmpty() && binding.et2New.text!!.isNotEmpty() && binding.et3New.text!!.isNotEmpty() && binding.et4New.text!!.isNotEmpty()) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Same fullness test for the confirm row.
     */
    private fun checkPinNotEmptyConfirm(): Boolean {

        try {
            if (binding.et1Confirm.text!!.isNotEmpty() && binding.et2Confirm.text!!.isNotEmpty() && binding.et3Confirm.text!!.isNotEmpty() && binding.et4Confirm.text!!.isNotEmpty()) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Checks the current PIN once all four fields hold text. Any exception thrown while building
     * the PIN or launching the coroutine is swallowed.
     */
    private fun checkPin() {

        try {
            // Repeats the fullness test with isNullOrEmpty, so an emptied field between the
            // watcher call and here stops the check.
            if (!binding.et1.text.isNullOrEmpty() && !binding.et2.text.isNullOrEmpty() && !binding.et3.text.isNullOrEmpty() && !binding.et4.text.isNullOrEmpty()) {
                // Concatenates the fields in order et1 to et4; fields holding 1, 2, 3 and 4 give
                // 1234.
                val PIN =
                    binding.et1.text.toString() + binding.et2.text.toString() + binding.et3.text.toString() + binding.et4.text.toString()

                // Opens the login preferences again instead of using loginPreferencesSharedPref;
                // both use the same name and mode 0.
                val passSharedPreferences =
                    getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
                // The username defaults to an empty string when none is stored. The coroutine runs
                // on lifecycleScope with Dispatchers.Main, so it starts on the main thread and is
                // cancelled when the activity is destroyed; exceptions thrown inside it do not
                // reach the catch below. Each full-row event starts a new coroutine.
                val userUserName = passSharedPreferences?.getString(
                    AppConst.LOGIN_PREF_USERNAME,
                    ""
                )

                // Verifies the entered pin in the background for the stored user
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ParentalControlActivityCheckPinClosure(PIN, this, userUserName!!)
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs when the new row is full. If the confirm row is also full it compares the two PINs;
     * otherwise it guides the user to the confirm row.
     */
    private fun checkPinNew() {

        try {
            if (!binding.et1New.text.isNullOrEmpty() && !binding.et2New.text.isNullOrEmpty() && !binding.et3New.text.isNullOrEmpty() && !binding.et4New.text.isNullOrEmpty()) {
                // Lets a re-edited new PIN be compared right away when the confirmation is already
                // entered.
                if (!binding.et1Confirm.text.isNullOrEmpty() && !binding.et2Confirm.text.isNullOrEmpty() && !binding.et3Confirm.text.isNullOrEmpty() && !binding.et4Confirm.text.isNullOrEmpty()) {
                    checkPinConfirm()
                } else {
                    // Scrolls the scroll view down, using its bottom coordinate as the target y,
                    // so the confirm row comes into view before focus moves there.
                    binding.svParentalControl.smoothScrollTo(0, binding.svParentalControl.bottom)
                    // Focus starts at the first confirm field; the confirm watchers then advance
                    // it field by field.
                    binding.et1Confirm.requestFocus()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Compares the new PIN with its confirmation and stores it if they match. It reads only the
     * new and confirm rows, and is reached from both checkPinNew and the confirm watchers.
     */
    private fun checkPinConfirm() {

        // Declared before the try and assigned inside it; because the catch returns, both are
        // definitely assigned by the time the comparison runs.
        val PIN: String
        val confirmPIN: String

        try {
            // Any empty field among the eight ends the check silently, so the comparison waits
            // until both rows are complete.
            if (binding.et1New.text!!.isEmpty()) return
            if (binding.et2New.text!!.isEmpty()) return
            if (binding.et3New.text!!.isEmpty()) return
            if (binding.et4New.text!!.isEmpty()) return
            if (binding.et1Confirm.text!!.isEmpty()) return
            if (binding.et2Confirm.text!!.isEmpty()) return
            if (binding.et3Confirm.text!!.isEmpty()) return
            if (binding.et4Confirm.text!!.isEmpty()) return

            // Built in field order, like checkPin: new fields 4, 3, 2, 1 give 4321.
            PIN =
                binding.et1New.text.toString() + binding.et2New.text.toString() + binding.et3New.text.toString() + binding.et4New.text.toString()

            confirmPIN =
                binding.et1Confirm.text.toString() + binding.et2Confirm.text.toString() + binding.et3Confirm.text.toString() + binding.et4Confirm.text.toString()
        } catch (e: java.lang.Exception) {
            return
        }

        // Exact string comparison. For example, 1234 and 1234 match, while 1234 and 1243 take the
        // mismatch branch.
        if (PIN.equals(confirmPIN)) {
            try {
                // Hides the soft keyboard using the focused view's window token; any failure is
                // ignored so the update still proceeds.
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, 0)
            } catch (e: Exception) {
            }

            try {
                // Reads the username from the preferences opened in onCreate, defaulting to an
                // empty string.
                val userUserName = loginPreferencesSharedPref?.getString(
                    AppConst.LOGIN_PREF_USERNAME,
                    ""
                )
                // Stores the new PIN for this username and Common.getUserID. If
                // liveStreamDBHandler is null, the safe call skips the write without an exception,
                // and the toast and close below still happen.
                Common.liveStreamDBHandler?.upDatePassword(userUserName!!, PIN, Common.getUserID(this))

                Common.showToast(this, getString(R.string.pin_code_updated_successfully))

                // Simulates a tap on the back button, which goes through onClick to the back
                // dispatcher and leaves the screen.
                binding.ivBack.performClick()

            } catch (e: Exception) {
            }
        } else {
            // Mismatch path: hides the keyboard first, so the shake animation and toast stay
            // visible.
            try {
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, 0)
            } catch (e: Exception) {
            }

            try {
                // Clears focus from all eight fields but keeps their digits, so the user must
                // correct a field before a new comparison is triggered.
                binding.et1New.clearFocus()
                binding.et2New.clearFocus()
                binding.et3New.clearFocus()
                binding.et4New.clearFocus()
                binding.et1Confirm.clearFocus()
                binding.et2Confirm.clearFocus()
                binding.et3Confirm.clearFocus()
                binding.et4Confirm.clearFocus()
                // Shakes the container holding the new and confirm rows; shakeAnim must already be
                // loaded by initAnimations.
                binding.clContainerNewConfirmPincode.startAnimation(shakeAnim)
                Common.showToast(this, "Pin and Confirm Pin should be same")
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Loads the animations used by this screen; called in onCreate before any listener can trigger
     * checkPinConfirm.
     */
    private fun initAnimations() {
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake)
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.subtitle_slide_out_left)
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.subtitle_slide_in_right)
    }

    /**
     * Inner class so it can reach binding. It switches the background of the container around the
     * focused field between the focused and unfocused shapes.
     */
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {


            // Picks the focused shape on gaining focus and the unfocused shape on losing it, so
            // exactly one container looks active while focus moves along a row.
            val resId: Int = if (hasFocus) {
                //your id for focused background
                R.drawable.shape_login_fields_focused
            } else {
                //your id for not focused background
                R.drawable.shape_login_fields_unfocused
            }

            // Maps the field's tag to its surrounding container. A null view or an unknown tag
            // yields null, so no background changes.
            val accountEt = when (v?.tag) {

                "et1" -> binding.clContainer1
                "et2" -> binding.clContainer2
                "et3" -> binding.clContainer3
                "et4" -> binding.clContainer4

                "et1_new" -> binding.clContainer1New
                "et2_new" -> binding.clContainer2New
                "et3_new" -> binding.clContainer3New
                "et4_new" -> binding.clContainer4New

                "et1_confirm" -> binding.clContainer1Confirm
                "et2_confirm" -> binding.clContainer2Confirm
                "et3_confirm" -> binding.clContainer3Confirm
                "et4_confirm" -> binding.clContainer4Confirm

                else -> null
            }
            // Safe call: untagged views are ignored rather than causing an exception.
            accountEt?.setBackgroundResource(resId)

        }
    }

    /**
     * Order matters: binding must exist before the listeners are attached, and the preferences and
     * animations must be ready before any check can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParentalControlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Mode 0 opens the preferences privately; checkPinConfirm reads the username from this
        // handle.
        loginPreferencesSharedPref = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)

        initAnimations()
        setOnClickListner()
        // All three rows are wired here, so each of the twelve fields has its key listener, text
        // watcher and focus listener before the user can type.
        oldPinListeners()
        newPinListeners()
        confirmPinListeners()
    }

    /**
     * Registers the activity as the click listener of the back button, the only view that uses
     * onClick.
     */
    private fun setOnClickListner() {

        try {
            binding.ivBack.setOnClickListener(this)
        } catch (e: Exception) {
        }
    }


    /**
     * Only the back button's id is handled; clicks from any other view are ignored.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            binding.ivBack.id -> {
                try {
                    // Hands the back action to the back dispatcher, so any registered callbacks
                    // run before the default behaviour that closes the activity.
                    onBackPressedDispatcher.onBackPressed()
                } catch (e: Exception) {
                }
            }

        }
    }
}
