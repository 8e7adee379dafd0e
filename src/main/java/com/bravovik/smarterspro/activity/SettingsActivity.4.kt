package com.bravovik.smarterspro.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.AppConst

class SettingsActivity : BaseActivity(), View.OnClickListener {
    private var context: Context? = null
    var binding: ActivitySettingsBinding? = null

    var shakeAnim: Animation? = null
    var ref: DatabaseReference? = null
    var fadeIn: Animation? = null
    var fadeOut: Animation? = null
    var slideUpAnim: Animation? = null
    var tvLiveSubtitleTemp: TextView? = null
    var tvMoviesSubtitleTemp: TextView? = null
    var tvSeriesSubtitleTemp: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding?.clMainContainer)
        context = this
        try {
            ref = FirebaseDatabase.getInstance().reference
        } catch (e: Exception) {
        }
        initAnimations()
        setDefaultValues()
        setOnClickListener()
        setSwitchListeners()
        getEPGAdapter()
    }

    //OnClick method
    override fun onClick(v: View?) {
        var iClickView: View? = null
        val clickId = v?.id
        var intentSettings: Intent? = null
        try {
            when (clickId) {
                binding?.ivBack?.id -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                binding?.clPicInPic?.id -> binding?.switchPicInPic?.performClick()
                binding?.clStreamFormat?.id -> iClickView = binding?.clStreamFormat
                binding?.clAutoPlayEpisode?.id -> binding?.switchAutoPlayEpisode?.performClick()
                binding?.clAutoPlayEpisodeSeconds?.id -> iClickView = binding?.clAutoPlayEpisodeSeconds
                binding?.clAutoClearCache?.id -> binding?.switchAutoClearCache?.performClick()
                binding?.clWatchingHistory?.id -> iClickView = binding?.clWatchingHistory
                binding?.clSubtitleTrack?.id -> binding?.switchSubtitleTrack?.performClick()
                binding?.clTimeFormat?.id -> iClickView = binding?.clTimeFormat
                binding?.clUserAgent?.id -> iClickView = binding?.clUserAgent
                binding?.clTurnOff?.id -> {
                    showDialogBox(binding?.clTurnOff?.id, binding?.switchTurnOff?.isChecked ?: return)
                    return
                }

                binding?.clSetupChangeYourPin?.id -> {
                    intentSettings = Intent(this@SettingsActivity, ParentalControlActivity::class.java)
                }

                //Advanced
                binding?.clDecoder?.id -> iClickView = binding?.clDecoder
                binding?.clBufferSize?.id -> iClickView = binding?.clBufferSize
                binding?.clNetworkSpeed?.id -> binding?.switchNetworkSpeed?.performClick()
                binding?.clOpenSlEs?.id -> binding?.switchOpenSlEs?.performClick()
                binding?.clOpenGl?.id -> binding?.switchOpenGl?.performClick()

                //Terms of use & Privacy Policy
                binding?.clTermsOfUse?.id -> {
                    intentSettings = Intent(this@SettingsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConst.TERM_AND_CONDITIONS)
                }

                binding?.clPrivacyPolicy?.id -> {
                    intentSettings = Intent(this@SettingsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConst.PRIVACY_POLICY)
                }

                binding?.clEpg?.id -> iClickView = binding?.clEpg
                binding?.clSortBy?.id -> iClickView = binding?.clSortBy
                binding?.clLanguage?.id -> iClickView = binding?.clLanguage
                else -> return
            }

            //Show Dialog Box method or start the selected screen
            if (intentSettings == null) {
                if (iClickView == null) return
                showDialogBox(iClickView.id, true)
            } else {
                startActivity(intentSettings)
            }
        } catch (e: Exception) {
        }
    }

    //Show Dialog Box method
    fun showDialogBox(id: Int?, parentalTurnOffStatus: Boolean) {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        val customDialogBox: Dialog = CustomDialogBox(this, id, parentalTurnOffStatus)
        customDialogBox.setCancelable(false)
        customDialogBox.setCanceledOnTouchOutside(false)
        customDialogBox.show()
    }

    inner class CustomDialogBox(
        private val activity: Context?,
        private val dialogId: Int?,
        private var parentalTurnOffStatus: Boolean
    ) :
        Dialog(activity!!) {
        private var clContainer1: ConstraintLayout? = null
        private var clContainer2: ConstraintLayout? = null
        private var btnCancel: LinearLayout? = null
        private var btnRefresh: LinearLayout? = null
        private var cbMovies: CheckBox? = null
        private var cbSeries: CheckBox? = null
    }

}
