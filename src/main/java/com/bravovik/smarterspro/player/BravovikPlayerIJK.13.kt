package com.bravovik.smarterspro.player

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.bravovik.smarterspro.activity.APPInPurchaseActivity
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure
import java.text.SimpleDateFormat
import java.util.Locale
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@Suppress(
    "NAME_SHADOWING",
    "LocalVariableName",
    "RegExpSimplifiable",
    "ClassName",
    "ObjectLiteralToLambda",
    "JoinDeclarationAndAssignment"
)
class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {

    // region Variables
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var onCreate = true
    private var isStreamWatchedCompletely = false
    private var setupEnabled = true
    private var context: Context? = null
    private var type: String = ""
    private var dfo_path: String = ""
    private var ref: DatabaseReference? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null
    private var openedStreamDuration: Int = 0
    private var epgChannelID: String? = null

    //Picture In Picture
    private var picture_in_pic: Boolean = false
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    private var programTimeFormat: SimpleDateFormat? = null
    private var currentAPPType: String? = null
    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = false
    private var trafficSpeedMeasure: TrafficSpeedMeasure? = null

    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback>? = null
    // endregion

    // region Animations
    private var trans_bottom_in: Animation? = null
    private var fade_out: Animation? = null
    private var fade_in: Animation? = null
    private var trans_zoom_in: Animation? = null
    private var trans_top_in: Animation? = null
    private var trans_top_out: Animation? = null
    private var episodesBoxSlideDown: Animation? = null
    private var settingsBoxFadeOut: Animation? = null
// endregion

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // adjust Full Screen when changes
        adjustFullScreen(newConfig)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = BravovikPlayerIjkVodSeriesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        if (AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff) {
            loginPreferencesSharedPref_billing_p =
                getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE)

            when {
                intent != null && intent.hasExtra("type") -> {
                    type = intent?.getStringExtra("type")!!
                }
            }
            if ((!Common.getBillingP(loginPreferencesSharedPref_billing_p)!!) && (type != "devicedata")) {
                startActivity(Intent(this@BravovikPlayerIJK, APPInPurchaseActivity::class.java))
            } else {
                loginPreferencesSharedPref = getSharedPreferences(
                    AppConst.LOGIN_SHARED_PREFERENCE,
                    Context.MODE_PRIVATE
                )
                try {
                    ref = FirebaseDatabase.getInstance().reference
                } catch (e: java.lang.Exception) {

                }

                //Picture In Picture
                picture_in_pic = Common.getPicInPic(context!!)
                programTimeFormat =
                    SimpleDateFormat(Common.getTimeFormat(context!!), Locale.US)
                // -- Picture In Picture
                if (picture_in_pic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
                }
                // -- Picture In Picture

                try {
                    IjkMediaPlayer.loadLibrariesOnce(null)
                    IjkMediaPlayer.native_profileBegin("libijkplayer.so")
                } catch (e: UnsatisfiedLinkError) {
                } catch (e: Exception) {
                }
                setupEnabled = Common.avu2jnkv(context!!)

                if (intent != null) {
                    if (intent.hasExtra("type")) {
                        type = intent.getStringExtra("type")!!
                    }
                    if (intent.hasExtra("STREAM_TOTAL_DURATION")) {
                        openedStreamDuration = intent.getIntExtra("STREAM_TOTAL_DURATION", 0)
                    }
                    if (intent.hasExtra("EPG_CHANNEL_ID")) {
                        epgChannelID = intent.getStringExtra("EPG_CHANNEL_ID")
                    }
                }

                initializeVariables()
                onClickListner()

                // to change icons accourding to RTL LTR
                rotatePlayerIconsForRTL()


                binding?.mVideoView?.setHudView(binding?.hudView)

                binding?.mVideoView?.setActivity(
                    this@BravovikPlayerIJK,
                    binding?.mVideoView,
                    binding?.hpSeekbar,
                    binding?.tvStartTime,
                    binding?.tvEndTime,
                    binding?.subtitleLayout?.videoRadioGroup,

                    binding?.subtitleLayout?.audioRadioGroup,
                    binding?.subtitleLayout?.subtitleRadioGroup,
                    binding?.subtitleLayout?.tvNoVideoTrack,
                    binding?.subtitleLayout?.tvNoAudioTrack,
                    binding?.subtitleLayout?.tvNoSubtitleTrack,
                    binding?.subtitleLayout?.tvSubFontSize,

                    binding?.sbBrightness!!,
                    binding?.sbVolume!!,
                    binding?.llPlayerHeaderFooter,
                    fade_in, fade_out,
                    binding?.tvSeekLeft,
                    binding?.tvSeekRight,
                    binding?.llBrightness,
                    binding?.llVolume,
                    binding?.tvBrightness,
                    binding?.llPausePlay,
                    dfo_path, type,
                    binding?.tvSeekCountRight,
                    binding?.flSeekRight,
                    trans_bottom_in,
                    trans_zoom_in,
                    binding?.tvSeekCountLeft,
                    binding?.flSeekLeft,
                    binding?.tvVolume,
                    binding?.rlSettingsBox,
                    settingsBoxFadeOut,
                    binding?.llScreenLocked
                    ,
                    trans_top_in,
                    trans_top_out,
                    binding?.autoPlayPopupLayout?.rlNextEpisode,
                    binding?.autoPlayPopupLayout?.ivNextEpisode,
                    binding?.autoPlayPopupLayout?.cancelAutoplay,
                    binding?.rlEpisodesBox,
                    binding?.autoPlayPopupLayout?.tvSecondsLeft,
                    binding?.autoPlayPopupLayout?.tvAutoplayNextEpisodeButton,
                    binding?.autoPlayPopupLayout?.llAutoPlayNextEpisode,
                    binding?.subtitleLayout?.flSubFontSize,
                    lifecycleScope
                    ,
                    binding?.hudView,
                    openedStreamDuration,
                    binding?.viewDialogShadow,
                    binding?.llLiveBottom,
                    binding?.llMoviesSeriesBottom,
                    binding?.llPlaybackSpeed
                    ,
                    episodesBoxSlideDown
                )
                binding?.mVideoView?.hideSystemUi()

                liveListDetailAvailableSeries = Common.getEpisodeList()
                clearAudioVideoSubtitlePrefs()
                currentAPPType = AppConst.TYPE_API
                playbackSpeedDefault()
                onCreate = true
                playingFromOnCreate()
                // Handle back press
                handleBackPress()
                networkSpeedInitialized()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (showNetworkConnectionSpeedInPlayerScreen)
                trafficSpeedMeasure?.stopMeasuring()
        } catch (e: Exception) {

        }
        // cancel autoplay if it is running
        try {
            if (binding?.mVideoView != null) {
                binding?.mVideoView?.cancel_autoplay?.performClick()
            }
        } catch (e: Exception) {

        }

        if ((type == "movies") || (type == "series")) {
            if (!isStreamWatchedCompletely)
                try {
                    if (AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds)
                        release(false, true, false)
                    else
                        releasePlayerAndFinishActivity()
                } catch (e: Exception) {

                }
            try {
                binding?.mVideoView?.stop10SecHandler()
            } catch (e: Exception) {

            }
        } else {
            releasePlayerAndFinishActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (showNetworkConnectionSpeedInPlayerScreen)
                trafficSpeedMeasure?.removeListener()
        } catch (e: Exception) {

        }
    }
}
