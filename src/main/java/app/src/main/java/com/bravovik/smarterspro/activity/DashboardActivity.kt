package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.MyCustomEditText
import listener.DialogActionListener

class DashboardActivity : BaseActivity(), View.OnClickListener, DialogActionListener.Callback,
    OnBackClickListenerFromDialog {

    inner class CustomDialogSetupParentalPin(context: Context) :
        Dialog(context) {

        var et2New: MyCustomEditText? = null
        var clContainer1New: ConstraintLayout? = null

        var tvTitle: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var vField1New: View? = null
        var vField2New: View? = null
        var vField3New: View? = null
        var vField4New: View? = null
        var vField1Confirm: View? = null
        var vField2Confirm: View? = null
        var vField3Confirm: View? = null
        var vField4Confirm: View? = null
        var et3Confirm: MyCustomEditText? = null
        var et4Confirm: MyCustomEditText? = null
        var et4New: MyCustomEditText? = null
        var et3New: MyCustomEditText? = null
        var et2Confirm: MyCustomEditText? = null

        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            @SuppressLint("ResourceType")
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                val icFocused: ConstraintLayout?
                // The field's tag selects the container whose background reflects the focus state
                val tag = v?.tag
                if (hasFocus) {
                    icFocused =
                        if (tag == "et1_new") clContainer1New else if (tag == "et2_new") clContainer2New else if (tag == "et3_new") clContainer3New else if (tag == "et4_new") clContainer4New else
                            if (tag == "et1_confirm") clContainer1Confirm else if (tag == "et2_confirm") clContainer2Confirm else if (tag == "et3_confirm") clContainer3Confirm else if (tag == "et4_confirm") clContainer4Confirm else
                                return
                    icFocused?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                } else {
                    icFocused =
                        if (tag == "et1_new") clContainer1New else if (tag == "et2_new") clContainer2New else if (tag == "et3_new") clContainer3New else if (tag == "et4_new") clContainer4New else if (tag == "et1_confirm") clContainer1Confirm else if (tag == "et2_confirm") clContainer2Confirm else if (tag == "et3_confirm") clContainer3Confirm else if (tag == "et4_confirm") clContainer4Confirm else return
                    icFocused?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                }
            }
        }

    }

    inner class CustomDialogShowRateUsDialog(private val activity: Activity) :
        Dialog(activity) {
        private var btnRateUs: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var tvTitle: TextView? = null
        private var tvPositiveButton: TextView? = null
        private var tvNegativeButton: TextView? = null
        private var tvMessage: TextView? = null

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_rate_us)

            btnRateUs = findViewById(R.id.btn_rate_us)
            btnCancel = findViewById(R.id.btn_cancel)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)

            btnRateUs?.requestFocus()
            btnRateUs?.setOnClickListener { view ->
                val appPackageName = applicationContext.packageName
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                    Common.setRateUsDontAskAgain(true, activity)
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.device_not_supported),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                dismiss()
            }

            btnCancel?.setOnClickListener { view ->
                Common.setRateUsCount(0, activity)
                dismiss()
            }
        }
    }
}
