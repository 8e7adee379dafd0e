package com.bravovik.smarterspro.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import callbacks.FragmentCallbacks
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.DashboardAdapter
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivityDashboardBinding
import com.bravovik.smarterspro.fragment.LiveFragment
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.MyCustomEditText
import app.resources.ThemeColorKeys

class DashboardActivity : BaseActivity(), View.OnClickListener,
    FragmentCallbacks.Listener, OnBackClickListenerFromDialog {
    var myAdapter: DashboardAdapter? = null
    private var binding: ActivityDashboardBinding? = null
    var liveTabIndex: Int = 0
    var isRelease: Boolean = false
    private var isFirstTimeParentalPinDialogShowing: String = "false"
    private var DISPLAY_NORMAL = 0
    private var screenRotationHandler: Handler? = null
    var fullyLoadedCounter = 0
    private lateinit var mSessionManagerListener: SessionManagerListener<CastSession>
    var totalFragments = 0
    var liveStreamDBHandler: LiveStreamDBHandler? = null

    var currentActivityActive = false

    override fun onStart() {
        super.onStart()
        currentActivityActive = true
        try {
            val sharedInstance = CastContext.getSharedInstance()
            if (sharedInstance != null) {
                sharedInstance.sessionManager
                    ?.addSessionManagerListener(
                        mSessionManagerListener,
                        CastSession::class.java
                    )
            }
        } catch (e: Exception) {

        }
    }

    override fun onStop() {
        super.onStop()
        currentActivityActive = false
    }

    fun removeFirst3Movies(recentlyAddedMoviesList: ArrayList<LiveStreamsDBModel>) {
        try {
            if (recentlyAddedMoviesList.size > 10) {
                for (i in 0..2)
                //remove first 3 indexes
                    recentlyAddedMoviesList.removeAt(0)
            }
        } catch (e: Exception) {
        }
    }

    fun removeFirst3Series(recentlyAddedSeriesList: ArrayList<SeriesDBModel?>) {
        try {
            if (recentlyAddedSeriesList.size > 10) {
                for (i in 0..2)
                //remove first 3 indexes
                    recentlyAddedSeriesList.removeAt(0)
            }
        } catch (e: Exception) {
        }
    }

    fun setupParentalCodeFirstTimeDialog() {
        if (binding?.viewDialogShadow == null || binding?.viewDialogShadow?.visibility != View.VISIBLE) {
            val parental = binding?.viewDialogShadow
            parental?.visibility = View.VISIBLE
        }
        isFirstTimeParentalPinDialogShowing = "true"
        val cdd = CustomDialogSetupParentalPin(this@DashboardActivity)
        cdd.setCancelable(false)
        cdd.show()
        cdd.setOnDismissListener { dialogInterface: DialogInterface? ->
            if (binding?.viewDialogShadow?.visibility == View.VISIBLE) {
                isFirstTimeParentalPinDialogShowing = "false"
                if (binding?.viewDialogShadow == null || binding?.viewDialogShadow?.visibility != View.GONE) {
                    val parental = binding?.viewDialogShadow
                    parental?.visibility = View.GONE
                }
            }
        }
    }

    fun showDialogShadow() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun showHeader() {
        binding?.clHeader?.visibility = View.VISIBLE
    }

    fun toggleFullScreen(): DashboardActivity {
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            if ((myAdapter?.getItem(liveTabIndex) as LiveFragment).isPlayerInFullScreen()) {
                setDisplayModel(DISPLAY_NORMAL)
            } else {
                fullScreenPlayerView()
            }
        }

        return this@DashboardActivity
    }

    fun toggleFullScreenWithHandler() {
        screenRotationHandler?.removeCallbacksAndMessages(null)
        screenRotationHandler?.postDelayed({
            if ((myAdapter?.getItem(
                    liveTabIndex
                ) is LiveFragment) && (myAdapter?.getItem(liveTabIndex) as LiveFragment).isPlayerInFullScreen()
            ) {
                setDisplayModel(DISPLAY_NORMAL)
            } else {
                fullScreenPlayerView()
            }
        }, 300)
    }


    fun updateEPG(epgChannelID: String?) {
        if (myAdapter != null && (myAdapter!!.getItem(liveTabIndex) is LiveFragment)) {
            (myAdapter!!.getItem(liveTabIndex) as LiveFragment).fetchEPGFromDB(
                epgChannelID
            )
        }
    }


    inner class CustomDialogParentalCodeSetupConfirmation(private val c: Activity) :
        Dialog(c) {
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)

            tvTitle?.text = (c.getString(R.string.parental_code_setup))

            tvMessage?.text = (c.getString(
                    R.string.in_order_to_restrict_block_adult_content_we_recommend_parental_pin_code_setup_do_you_want_to_set_it_now
                ))

            tvPositiveButton?.text = (c.getString(R.string.yes))

            tvNegativeButton?.text = (c.getString(R.string.no))

            btnExit?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()

            btnExit?.requestFocus()
            btnExit?.setOnClickListener {
                dismiss()
                setupParentalCodeFirstTimeDialog()
            }
            btnCancel?.setOnClickListener {
                setupDefaultParentalPinCode()
                dismiss()
            }
        }

        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        if (v?.tag == "btn_exit") {
                            tvPositiveButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.white,
                                    null
                                )
                            )
                        } else if (v?.tag == "btn_cancel") {
                            tvNegativeButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.white,
                                    null
                                )
                            )
                        }
                    } else {
                        val defaultColor = Common.getColorAccordingToTheme(
                            context,
                            ThemeColorKeys.defaultTextColor
                        )
                        if (v?.tag == "btn_exit") {
                            tvPositiveButton?.setTextColor(defaultColor)
                        } else if (v?.tag == "btn_cancel") {
                            tvNegativeButton?.setTextColor(defaultColor)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    inner class CustomDialogSetupParentalPin(private val c: Activity) :
        Dialog(c) {
        private var clParentalControlNew: ConstraintLayout? = null
        private var et1New: MyCustomEditText? = null
        private var et2New: MyCustomEditText? = null
        private var et3New: MyCustomEditText? = null
        private var et4New: MyCustomEditText? = null
        private var et1Confirm: MyCustomEditText? = null
        private var et2Confirm: MyCustomEditText? = null
        private var et3Confirm: MyCustomEditText? = null
        private var et4Confirm: MyCustomEditText? = null
        private var clContainer1New: ConstraintLayout? = null
        private var clContainer2New: ConstraintLayout? = null
        private var clContainer3New: ConstraintLayout? = null
        private var clContainer4New: ConstraintLayout? = null
        private var clContainer1Confirm: ConstraintLayout? = null
        private var clContainer2Confirm: ConstraintLayout? = null
        private var clContainer3Confirm: ConstraintLayout? = null
        private var clContainer4Confirm: ConstraintLayout? = null
        private var vField1New: View? = null
        private var vField2New: View? = null
        private var vField3New: View? = null
        private var vField4New: View? = null
        private var vField1Confirm: View? = null
        private var vField2Confirm: View? = null
        private var vField3Confirm: View? = null
        private var vField4Confirm: View? = null
        private var tvNegativeButton: TextView? = null
        private var tvPositiveButton: TextView? = null
        private var tvTitle: TextView? = null
        private var btnRefresh: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var containerPincode: ConstraintLayout? = null

        internal fun checkAllFieldsFilled() {
            if (et1New?.text?.isNotEmpty() == true
                && et2New?.text?.isNotEmpty() == true
                && et3New?.text?.isNotEmpty() == true
                && et4New?.text?.isNotEmpty() == true
                && et1Confirm?.text?.isNotEmpty() == true
                && et2Confirm?.text?.isNotEmpty() == true
                && et3Confirm?.text?.isNotEmpty() == true
                && et4Confirm?.text?.isNotEmpty() == true
            ) {
                hideKeyBoard()
                removeFocusFromBoxes()
            }

        }

    }

}
