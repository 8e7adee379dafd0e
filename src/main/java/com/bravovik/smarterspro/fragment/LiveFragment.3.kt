package com.bravovik.smarterspro.fragment

import android.app.Activity
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.text.SimpleDateFormat
import java.util.Locale
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface,
    CustomKeyboardCallbackListener, ITrafficSpeedListener {
    private var binding: FragmentLiveBinding? = null

    private var fullScreen = false

    private var loginPreferencesSharedPref: SharedPreferences? = null
    internal var liveStreamDBHandler: LiveStreamDBHandler? = null


    private var fade_in: Animation? = null
    private var fade_in_2: Animation? = null
    private var fade_out: Animation? = null

    private var trans_zoom_in: Animation? = null
    private var trans_zoom_out: Animation? = null

    private var trans_top_in: Animation? = null
    private var trans_top_out: Animation? = null
    private var trans_bottom_in: Animation? = null


    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null

    private var trans_right_in: Animation? = null
    private var trans_right_out: Animation? = null

    private var settingsBoxFadeIn: Animation? = null
    private var settingsBoxFadeOut: Animation? = null

    private var episodesBoxSlideUp: Animation? = null
    private var episodesBoxSlideDown: Animation? = null


    private var handler: Handler? = null
    private var handlerJumpChannel: Handler? = null

    private lateinit var mFilePath1: String
    private var mFilePath: String? = null
    private var programTimeFormat: SimpleDateFormat? = null
    private var allowedFormat: String? = ""
    private var currentAPPType: String? = null

    private fun initializeVariables() {

        //Load the animation...
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out)

        this.trans_top_in = AnimationUtils.loadAnimation(context, R.anim.trans_top_in)
        this.trans_top_out = AnimationUtils.loadAnimation(context, R.anim.trans_top_out)

        this.fade_in = AnimationUtils.loadAnimation(context, R.anim.player_fade_in_animation)
        this.fade_in_2 = AnimationUtils.loadAnimation(context, R.anim.fade_in_2)
        this.fade_out = AnimationUtils.loadAnimation(context, R.anim.player_fade_out_animation)

        this.trans_zoom_in = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        this.trans_zoom_out = AnimationUtils.loadAnimation(context, R.anim.zoom_out)


        this.trans_bottom_in = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_in)

        this.trans_right_in = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_right)
        this.trans_right_out = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_right)



        this.episodesBoxSlideUp = AnimationUtils.loadAnimation(context, R.anim.episodes_box_slide_up)
        this.episodesBoxSlideDown = AnimationUtils.loadAnimation(context, R.anim.episode_box_slide_down)

        this.settingsBoxFadeOut = if (Common.isSelectedLocaleRTL(context)) AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_left) else AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_right)
        this.settingsBoxFadeIn = if (Common.isSelectedLocaleRTL(context)) AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_left) else AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_right)

        try {
            loginPreferencesSharedPref = requireActivity().getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Activity.MODE_PRIVATE
            )
        } catch (e: Exception) {
        }
        clearAudioVideoSubtitleSharedPrefs()
        currentAPPType = if (Common.getCurrentAPPType(requireContext()).contains(AppConst.TYPE_M3U)) {
            AppConst.TYPE_M3U
        } else {
            AppConst.TYPE_API
        }
        val username =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        val password =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")

        // Map the stored stream format to the extension used in stream URLs
        allowedFormat = Common.getStreamFormat(requireContext())
        if (allowedFormat != null && allowedFormat!!.isNotEmpty() && allowedFormat != "" && allowedFormat == "default") {
            allowedFormat = ""
        } else if (allowedFormat != null && allowedFormat!!.isNotEmpty() && allowedFormat != "" && allowedFormat == "ts") {
            allowedFormat = ".ts"
        } else if (allowedFormat == null) {
            allowedFormat = ""
        } else if (allowedFormat!!.isNotEmpty() && allowedFormat != "" && allowedFormat == "m3u8") {
            allowedFormat = ".m3u8"
        } else {
            allowedFormat = ""
        }

        var httpsPort: String? = ""
        var serverPort: String? = ""
        var rtmpPort: String? = ""
        var serverUrl =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")
        val serverProtocol =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
        httpsPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
        serverPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
        rtmpPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, "")
        if (serverProtocol != null) {
            if (serverProtocol == AppConst.HTTP) {
                if (serverUrl != null && !serverUrl.startsWith("http://")) {
                    serverUrl = "http://" + serverUrl
                }
                httpsPort = serverPort
            } else if (serverProtocol == AppConst.HTTPS) {
                if (serverUrl != null && !serverUrl.startsWith("https://")) {
                    serverUrl = "https://" + serverUrl
                }
            } else if (serverProtocol == AppConst.RMTP) {
                if (serverUrl != null && !serverUrl.startsWith("rmtp://")) {
                    serverUrl = "rmtp://" + serverUrl
                }
                httpsPort = rtmpPort
            } else {
                if (serverUrl != null) {
                    if (!serverUrl.startsWith("http://") && !serverUrl.startsWith(
                            "https://"
                        )
                    ) {
                        serverUrl = "http://" + serverUrl
                    }
                }
                httpsPort = serverPort
            }
        } else {
            httpsPort = ""
        }


        if (allowedFormat == "") {
            mFilePath1 = serverUrl + ":" + httpsPort + "/" + username + "/" + password + "/"
        } else {
            mFilePath1 = serverUrl + ":" + httpsPort + "/" + "live" + "/" + username + "/" + password + "/"
        }

        mFilePath = Common.getFormattedUrl(mFilePath1)

        handler = Handler(Looper.getMainLooper())
        handlerJumpChannel = Handler(Looper.getMainLooper())

        binding?.mVideoView?.liveStreamDBHandler =
            (context as DashboardActivity).liveStreamDBHandler
        try {
            IjkMediaPlayer.loadLibrariesOnce(null)
            IjkMediaPlayer.native_profileBegin("libijkplayer.so")
        } catch (e: UnsatisfiedLinkError) {

        } catch (e: Exception) {

        }

        programTimeFormat =
            SimpleDateFormat(Common.getTimeFormat(requireContext()), Locale.US)

        fullScreen = false

        try {
            if (binding != null && binding!!.mVideoView != null) {
                binding?.let {
                    it.mVideoView.setActivity(
                        requireActivity(),
                        this.fade_in,
                        this.fade_out,
                        this.trans_bottom_in,
                        this.trans_zoom_in,
                        this.trans_right_out,
                        this.trans_top_in,
                        this.trans_top_out,
                        this.trans_right_out,
                        lifecycleScope,
                        (context as DashboardActivity).liveStreamDBHandler,
                        it.hudView,
                        it.sbBrightness,
                        it.sbVolume,
                        it.tvBrightness,
                        it.tvVolume,
                        it.ivPlay,
                        it.ivPause,
                        it.mVideoView,
                        it.llPausePlay,
                        it.appVideoLoading,
                        it.appVideoStatus,
                        it.appVideoStatusText,
                        it.llPlayerHeaderFooter,
                        it.layoutSubtitle.videoRadioGroup,
                        it.layoutSubtitle.audioRadioGroup,
                        it.layoutSubtitle.subtitleRadioGroup,
                        it.layoutSubtitle.tvNoVideoTrack,
                        it.layoutSubtitle.tvNoAudioTrack,
                        it.layoutSubtitle.tvNoSubtitleTrack,
                        it.layoutSubtitle.tvSubFontSize,
                        it.layoutSubtitle.flSubFontSize,
                        it.rlSettingsBox,
                        it.rlEpisodesBox,
                        it.llBrightness,
                        it.llVolume,
                        it.llTopIcons,
                        it.llBottomIcons,
                        it.llScreenLocked, episodesBoxSlideDown, it.tvSeekRight, it.tvSeekLeft
                    )
                }
            }
        } catch (_: Exception) {
        }

        binding?.ivFullScreen?.setOnClickListener {
            if (context is DashboardActivity) {
                (context as DashboardActivity).toggleFullScreenWithHandler()
            }
        }

    }

    private fun loadingEPGData() {
        binding?.progressBar?.progress = 0
        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_loading)
        binding?.tvCurrentTime?.text = ""
        binding?.tvNextProgram?.text = resources.getString(R.string.next_loading)
        binding?.tvNextProgramTime?.text = ""
    }

}
