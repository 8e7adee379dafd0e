package com.bravovik.smarterspro.activity

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.Common

class SettingsActivity : BaseActivity(), View.OnClickListener {
    internal var binding: ActivitySettingsBinding? = null
    private lateinit var context: Context
    private var shakeAnim: Animation? = null
    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    private var slideUpAnim: Animation? = null

    private fun getSavedStreamFormat() {
        when (Common.getStreamFormat(context)) {
            "ts" -> {
                binding?.tvStreamFormatStatus?.text = "MPEGTS (.ts)"
            }
            "m3u8" -> {
                binding?.tvStreamFormatStatus?.text = "HLS (.m3u8)"
            }
            else -> {
                binding?.tvStreamFormatStatus?.text = "Default"
            }
        }
    }

    private fun getSavedTimeFormat() {
        when (Common.getTimeFormat(context)) {
            "hh:mm a" -> {
                binding?.tvTimeFormatStatus?.text = "12 " + getString(R.string.hours_format)
            }
            "HH:mm" -> {
                binding?.tvTimeFormatStatus?.text = "24 " + getString(R.string.hours_format)
            }
        }
    }

    private fun hideAutoPlayEpisodeSeconds() {
        binding?.llAutoPlayEpisodeSeconds?.startAnimation(fadeOut)
        binding?.llAutoPlayEpisodeSeconds?.visibility = View.GONE
    }
    internal fun hideChangeYourPinCode() {
        binding?.clSetupChangeYourPin?.startAnimation(fadeOut)
        binding?.clSetupChangeYourPin?.visibility = View.GONE
    }

    // Animation
    private fun initAnimations() {
        shakeAnim = AnimationUtils.loadAnimation(context, R.anim.shake)
        fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_fill_after)
        fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_after)
        slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_in)
    }

    private fun setDefaultValues() {
        binding?.switchPicInPic?.isChecked = Common.getPicInPic(context)
        if (Common.getAutoPlayNextEpisode(context)) {
            binding?.switchAutoPlayEpisode?.isChecked = true
            showAutoPlayEpisodeSeconds()
        } else {
            binding?.switchAutoPlayEpisode?.isChecked = false
            hideAutoPlayEpisodeSeconds()
        }
        getSavedAutoPlayEpisodeTime()
        binding?.switchAutoClearCache?.isChecked = Common.getAutoClearCache(context)
        binding?.switchSubtitleTrack?.isChecked = Common.getActiveSubtitle(context)
        defaultParentalSwitchSettings()
        binding?.switchNetworkSpeed?.isChecked = Common.getNetworkSpeed(context)
        binding?.switchOpenSlEs?.isChecked = Common.getOpenSLES(context)
        binding?.switchOpenGl?.isChecked = Common.getOpenGL(context)
        getSavedStreamFormat()
        getSavedTimeFormat()
        binding?.tvUserAgentStatus?.text = Common.getUserAgent(context)
        getSavedPlayerDecoder()
        getSavedBufferSize()
        getContinueWatchingCount()
        getSavedLanguage()
    }

    private fun setOnClickListener() {
        try {
            binding?.ivBack?.setOnClickListener(this)
            binding?.clPicInPic?.setOnClickListener(this)
            binding?.clStreamFormat?.setOnClickListener(this)
            binding?.clAutoPlayEpisode?.setOnClickListener(this)
            binding?.clAutoPlayEpisodeSeconds?.setOnClickListener(this)
            binding?.clAutoClearCache?.setOnClickListener(this)
            binding?.clWatchingHistory?.setOnClickListener(this)
            binding?.clSubtitleTrack?.setOnClickListener(this)
            binding?.clTimeFormat?.setOnClickListener(this)
            binding?.clUserAgent?.setOnClickListener(this)
            binding?.clTurnOff?.setOnClickListener(this)
            binding?.clSetupChangeYourPin?.setOnClickListener(this)
            binding?.clDecoder?.setOnClickListener(this)
            binding?.clBufferSize?.setOnClickListener(this)
            binding?.clNetworkSpeed?.setOnClickListener(this)
            binding?.clOpenSlEs?.setOnClickListener(this)
            binding?.clOpenGl?.setOnClickListener(this)
            binding?.clPrivacyPolicy?.setOnClickListener(this)
            binding?.clTermsOfUse?.setOnClickListener(this)
            binding?.clEpg?.setOnClickListener(this)
            binding?.clSortBy?.setOnClickListener(this)
            binding?.clLanguage?.setOnClickListener(this)
        } catch (e: Exception) {
        }
    }

    private fun setSwitchListeners() {
        binding?.switchPicInPic?.setOnCheckedChangeListener { _, isChecked ->
            Common.setPicInPic(context, isChecked)
        }
        binding?.switchAutoPlayEpisode?.setOnCheckedChangeListener { _, isChecked ->
            val va: ValueAnimator
            val listener: ValueAnimator.AnimatorUpdateListener
            if (isChecked) {
                Common.setAutoPlayNextEpisode(context, true)
                binding?.llAutoPlayEpisodeSeconds?.visibility = View.VISIBLE
                va = ValueAnimator.ofInt(- (binding?.llStreamFormat?.height!!), 0)
                va.duration = 200
                listener = ValueAnimator.AnimatorUpdateListener { animation ->
                    val params:ViewGroup.MarginLayoutParams = binding?.llAutoPlayEpisodeSeconds?.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, 0, 0, animation.animatedValue.toString().toInt())
                    binding?.llAutoPlayEpisodeSeconds?.layoutParams = params
                }
            } else {
                Common.setAutoPlayNextEpisode(context, false)
                va = ValueAnimator.ofInt(0, - (binding?.llStreamFormat?.height!!))
                va.duration = 200
                listener = ValueAnimator.AnimatorUpdateListener { animation ->
                    binding?.llAutoPlayEpisodeSeconds?.let {
                        vi ->
                        val params:ViewGroup.MarginLayoutParams? = binding?.llAutoPlayEpisodeSeconds?.layoutParams as LinearLayout.LayoutParams?
                        params?.setMargins(0, 0, 0, animation.animatedValue.toString().toInt())
                        vi.layoutParams = params
                    }
                }
            }
            va.addUpdateListener(listener)
            va.start()
        }
        binding?.switchAutoClearCache?.setOnCheckedChangeListener { _, isChecked ->
            Common.setAutoClearCache(context, isChecked)
        }
        binding?.switchSubtitleTrack?.setOnCheckedChangeListener { _, isChecked ->
            Common.setActiveSubtitle(context, isChecked)
        }
        binding?.switchNetworkSpeed?.setOnCheckedChangeListener { _, isChecked ->
            Common.setNetworkSpeed(context, isChecked)
        }
        binding?.switchOpenSlEs?.setOnCheckedChangeListener { _, isChecked ->
            Common.setOpenSLES(context, isChecked)
        }
        binding?.switchOpenGl?.setOnCheckedChangeListener { _, isChecked ->
            Common.setOpenGL(context, isChecked)
        }
    }

}
