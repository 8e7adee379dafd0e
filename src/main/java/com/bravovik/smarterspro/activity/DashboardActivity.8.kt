package com.bravovik.smarterspro.activity

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.model.PasswordDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.MyCustomEditText
import x6.OnItemClickListener

// This file holds part of the DashboardActivity class: the nested dialog used to set up the parental PIN,
// with its field lookups, key handling, and its click actions.
// Members this part uses that are declared in other parts of the class:
//   private fun setupDefaultParentalPinCode()
//   fun blockCategoriesAndNotifyAdapters(block: Boolean)
//   val liveStreamDBHandler: LiveStreamDBHandler?
//   fun hideDialogShadow()
//   private fun checkPinConfirm()
//   private fun confirmPinListeners()
//   inner class OnFocusChangeAccountListener : View.OnFocusChangeListener
class DashboardActivity : BaseActivity(),
    View.OnClickListener,
    OnItemClickListener, OnBackClickListenerFromDialog {

    private var loginPreferencesSharedPref: SharedPreferences? = null


    inner class CustomDialogSetupParentalPin(private val c: Activity) : Dialog(c) {
        var tvTitle: TextView? = null
        var btnRefresh: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var containerPincode: ConstraintLayout? = null

        var clParentalControlNew: ConstraintLayout? = null
        var et1New: MyCustomEditText? = null
        var et2New: MyCustomEditText? = null
        var et3New: MyCustomEditText? = null
        var et4New: MyCustomEditText? = null
        var et1Confirm: MyCustomEditText? = null
        var et2Confirm: MyCustomEditText? = null
        var et3Confirm: MyCustomEditText? = null
        var et4Confirm: MyCustomEditText? = null

        var clContainer1New: ConstraintLayout? = null
        var clContainer2New: ConstraintLayout? = null
        var clContainer3New: ConstraintLayout? = null
        var clContainer4New: ConstraintLayout? = null
        var clContainer1Confirm: ConstraintLayout? = null
        var clContainer2Confirm: ConstraintLayout? = null
        var clContainer3Confirm: ConstraintLayout? = null
        var clContainer4Confirm: ConstraintLayout? = null

        var vField1New: View? = null
        var vField2New: View? = null
        var vField3New: View? = null
        var vField4New: View? = null
        var vField1Confirm: View? = null
        var vField2Confirm: View? = null
        var vField3Confirm: View? = null
        var vField4Confirm: View? = null

        private fun hideKeyBoard() {
            try {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, 0)
            } catch (e: Exception) {
            }
        }

        private fun newPinListeners() {
            et1New?.onFocusChangeListener = OnFocusChangeAccountListener()
            et2New?.onFocusChangeListener = OnFocusChangeAccountListener()
            et3New?.onFocusChangeListener = OnFocusChangeAccountListener()
            et4New?.onFocusChangeListener = OnFocusChangeAccountListener()

            et1New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et1New?.text.toString().length > 0) {
                        et1New?.setText("")
                    }
                }
                return@setOnKeyListener true
            }

            et2New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et2New?.text.toString().length > 0) {
                        et2New?.setText("")
                        return@setOnKeyListener true
                    } else {
                        et1New?.setText("")
                        et1New?.requestFocus()
                    }
                }
                return@setOnKeyListener true
            }

            et3New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et3New?.text.toString().length > 0) {
                        et3New?.setText("")
                        return@setOnKeyListener true
                    } else {
                        et2New?.setText("")
                        et2New?.requestFocus()
                    }
                }
                return@setOnKeyListener true
            }

            et4New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et4New?.text.toString().length > 0) {
                        et4New?.setText("")
                        return@setOnKeyListener true
                    } else {
                        et3New?.setText("")
                        et3New?.requestFocus()
                    }
                }
                return@setOnKeyListener true
            }

            et1New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure5(this))
            et2New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure6(this))
            et3New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure7(this))
            et4New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure8(this))
        }


        private fun pinSetSuccessfully(pinSet: String) {
            val userNameStr = loginPreferencesSharedPref?.getString(
                AppConst.LOGIN_PREF_USERNAME,
                ""
            )!!

            val passwordDBModel = PasswordDBModel()
            passwordDBModel.userPassword = pinSet
            passwordDBModel.userDetail = userNameStr
            passwordDBModel.passwordStatus = "true"
            passwordDBModel.userId = Common.getUserID(c)

            liveStreamDBHandler?.addParentalPassword(passwordDBModel)
            loginPreferencesSharedPref?.edit()?.putBoolean(AppConst.BLOCK_ADULT_CONTENT, true)
                ?.apply()
            hideDialogShadow()
            dismiss()

            Common.showToast(
                this@DashboardActivity,
                getString(R.string.pin_code_successfully_updated)
            )

            Common.showProgressLoader(this@DashboardActivity, getString(R.string.please_wait))
            AppConst.needToCheckAdultBlockStatus = false
            AppConst.adultCategoryIDList.clear()
            blockCategoriesAndNotifyAdapters(true)
        }

        private fun removeFocusFromBoxes() {
            try {
                et1New?.clearFocus()
                et2New?.clearFocus()
                et3New?.clearFocus()
                et4New?.clearFocus()

                et1Confirm?.clearFocus()
                et2Confirm?.clearFocus()
                et3Confirm?.clearFocus()
                et4Confirm?.clearFocus()
            } catch (ex: Exception) {
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_settings)

            tvTitle = findViewById(R.id.container_top)
            btnRefresh = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)

            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)

            clParentalControlNew = findViewById(R.id.cl_container_new_confirm_pincode)
            et1New = findViewById(R.id.et1_new)
            et2New = findViewById(R.id.et2_new)
            et3New = findViewById(R.id.et3_new)
            et4New = findViewById(R.id.et4_new)
            et1Confirm = findViewById(R.id.et1_confirm)
            et2Confirm = findViewById(R.id.et2_confirm)
            et3Confirm = findViewById(R.id.et3_confirm)
            et4Confirm = findViewById(R.id.et4_confirm)

            clContainer1New = findViewById(R.id.cl_container_1_new)
            clContainer2New = findViewById(R.id.cl_container_2_new)
            clContainer3New = findViewById(R.id.cl_container_3_new)
            clContainer4New = findViewById(R.id.cl_container_4_new)
            clContainer1Confirm = findViewById(R.id.cl_container_1_confirm)
            clContainer2Confirm = findViewById(R.id.cl_container_2_confirm)
            clContainer3Confirm = findViewById(R.id.cl_container_3_confirm)
            clContainer4Confirm = findViewById(R.id.cl_container_4_confirm)

            vField1New = findViewById(R.id.v_field1_new)
            vField2New = findViewById(R.id.v_field2_new)
            vField3New = findViewById(R.id.v_field3_new)
            vField4New = findViewById(R.id.v_field4_new)
            vField1Confirm = findViewById(R.id.v_field1_confirm)
            vField2Confirm = findViewById(R.id.v_field2_confirm)
            vField3Confirm = findViewById(R.id.v_field3_confirm)
            vField4Confirm = findViewById(R.id.v_field4_confirm)

            containerPincode = findViewById(R.id.container_pincode)

            newPinListeners()
            confirmPinListeners()

            tvTitle?.text = c.getString(R.string.parental_control)
            clParentalControlNew?.visibility = View.VISIBLE

            tvPositiveButton?.text = c.getString(R.string.save)


            btnRefresh?.setOnClickListener {
                checkPinConfirm()
            }

            btnCancel?.setOnClickListener {
                setupDefaultParentalPinCode()
                hideDialogShadow()
                dismiss()
            }
        }
    }

}
