package com.bravovik.smarterspro.activity

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.MyCustomEditText
import x6.f_2

class DashboardActivity : BaseActivity(), View.OnClickListener ,f_2.c_2, OnBackClickListenerFromDialog {

    lateinit var context: Context

    private var shakeAnim: Animation? = null


    inner class CustomDialogSetupParentalPin internal constructor() :
        Dialog(this@DashboardActivity) {
        private var et1New: MyCustomEditText? = null
        private var et2New: MyCustomEditText? = null
        private var et3New: MyCustomEditText? = null
        private var et4New: MyCustomEditText? = null
        private var et1Confirm: MyCustomEditText? = null
        private var et2Confirm: MyCustomEditText? = null
        private var et3Confirm: MyCustomEditText? = null
        private var et4Confirm: MyCustomEditText? = null
        private var clParentalControlNew :  ConstraintLayout ? = null

        private fun checkPinConfirm()
        {
            try {
                if (et1New?.text?.isNotEmpty() == true && et2New?.text?.isNotEmpty() == true && et3New?.text?.isNotEmpty() == true && et4New?.text?.isNotEmpty() == true) {
                    if (et1Confirm?.text?.isNotEmpty() == true && et2Confirm?.text?.isNotEmpty() == true && et3Confirm?.text?.isNotEmpty() == true && et4Confirm?.text?.isNotEmpty() == true) {

                        if (et1New?.text?.isNotEmpty() == true && et2New?.text?.isNotEmpty() == true && et3New?.text?.isNotEmpty() == true && et4New?.text?.isNotEmpty() == true && et1Confirm?.text?.isNotEmpty() == true && et2Confirm?.text?.isNotEmpty() == true && et3Confirm?.text?.isNotEmpty() == true && et4Confirm?.text?.isNotEmpty() == true) {
                            val pin = et1New?.text.toString() + "" + et2New?.text.toString() + "" + et3New?.text.toString() + "" + et4New?.text.toString()
                            val confirmPin = et1Confirm?.text.toString() + "" + et2Confirm?.text.toString() + "" + et3Confirm?.text.toString() + "" + et4Confirm?.text.toString()
                            if (pin == confirmPin) {
                                pinSetSuccessfully(pin)
                            } else {
                                hideKeyBoard()
                                removeFocusFromBoxes()
                                clParentalControlNew?.startAnimation(shakeAnim)
                                Common.showToast(this@DashboardActivity, getString(R.string.pin_confirm_should_be_same))
                            }
                        }
                    } else {
                        Common.showToast(this@DashboardActivity, getString(R.string.confirm_your_pin_code))
                    }
                } else {
                    Common.showToast(
                        this@DashboardActivity,
                        getString(R.string.enter_your_pin_code)
                    )
                }
            }catch (ex: java.lang.Exception){

            }
        }

        internal fun checkPinNotEmptyConfirm(): Boolean {
            try {
                if (et1Confirm?.text?.isNotEmpty() == true && et2Confirm?.text?.isNotEmpty() == true && et3Confirm?.text?.isNotEmpty() == true && et4Confirm?.text?.isNotEmpty() == true) {
                    return true
                }
            }catch (ex : java.lang.Exception){

            }
            return false
        }

        internal fun checkPinNotEmptyNew(): Boolean {
            try {
                if (et1New?.text?.isNotEmpty() == true && et2New?.text?.isNotEmpty() == true && et3New?.text?.isNotEmpty() == true && et4New?.text?.isNotEmpty() == true) {
                    return true
                }
            }catch (ex : java.lang.Exception){

            }
            return false
        }

        private fun confirmPinListeners() {
            et1Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()
            et2Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()
            et3Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()
            et4Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()


            // Set the OnKeyListener for custom code on "Delete" keypress events
            et1Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et1Confirm?.text.toString().isNotEmpty()) {
                            et1Confirm?.setText("")
                        }
                    }
                }
                true
            }
            et2Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et2Confirm?.text.toString().isNotEmpty()) {
                            et2Confirm?.setText("")
                        } else {
                            et1Confirm?.setText("")
                            et1Confirm?.requestFocus()
                        }
                    }
                }
                true
            }
            et3Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et3Confirm?.text.toString().isNotEmpty()) {
                            et3Confirm?.setText("")
                        } else {
                            et2Confirm?.setText("")
                            et2Confirm?.requestFocus()
                        }
                    }
                }
                true
            }
            et4Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et4Confirm?.text.toString().isNotEmpty()) {
                            et4Confirm?.setText("")
                        } else {
                            et3Confirm?.setText("")
                            et3Confirm?.requestFocus()
                        }
                    }
                }
                true
            }

            et1Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure5(this))
            et2Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure6(this))
            et3Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure7(this))
            et4Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure8(this))


        }

    }
}
