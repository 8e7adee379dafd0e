package com.bravovik.smarterspro.activity

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.Common

class SettingsActivity : BaseActivity(), View.OnClickListener {
    var ref: DatabaseReference? = null
        private set
    var fadeIn: Animation? = null
        private set
    var fadeOut: Animation? = null
        private set
    var shakeAnim: Animation? = null
        private set
    var slideUpAnim: Animation? = null
        private set
    var tvLiveSubtitleTemp: TextView? = null
        private set
    var tvSeriesSubtitleTemp: TextView? = null
        private set
    var tvMoviesSubtitleTemp: TextView? = null
        private set
    private lateinit var context: Context
    var binding: ActivitySettingsBinding? = null

    // Applies the animated value as the bottom margin of the auto-play seconds row
    private val onValueAnimated = ValueAnimator.AnimatorUpdateListener {
        valueAnimator: ValueAnimator->
        val params = (binding?.llAutoPlayEpisodeSeconds?.layoutParams as LinearLayout.LayoutParams)
        params.setMargins(0, 0, 0, valueAnimator.animatedValue.toString().toInt())
        binding?.llAutoPlayEpisodeSeconds?.layoutParams = params
    }

    private fun swNetworkSpeed(isChecked: Boolean) = Common.setNetworkSpeed(context, isChecked)
    private fun swOpenGl(isChecked: Boolean)= Common.setOpenGL(context, isChecked)
    private fun swOpenSles(isChecked: Boolean) = Common.setOpenSLES(context, isChecked)
    private fun swActiveSubtitle(isChecked: Boolean) = Common.setActiveSubtitle(context, isChecked)
    private fun swAutoClearCache(isChecked: Boolean) = Common.setAutoClearCache(context, isChecked)

    private fun showAutoPlayEpisodeSeconds(){
        binding?.llAutoPlayEpisodeSeconds?.startAnimation(fadeIn)
        binding?.llAutoPlayEpisodeSeconds?.visibility = View.VISIBLE
    }

    fun showChangeYourPinCode(){
        binding?.clSetupChangeYourPin?.startAnimation(fadeIn)
        binding?.clSetupChangeYourPin?.visibility = View.VISIBLE
    }

}
