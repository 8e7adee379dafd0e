package com.bravovik.smarterspro.player

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.animation.Animation
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var type = ""
    private var context: Context? = null
    private var liveListDetailAvailableChannels: ArrayList<LiveStreamsDBModel>? = null
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback>? = null
    private var onCreate = true
    private var episodesBoxSlideDown: Animation? = null
    private var isStreamWatchedCompletely = false
    private var externalPlayerSelected = false
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var trafficSpeedMeasure: TrafficSpeedMeasure? = null
    private var showNetworkConnectionSpeedInPlayerScreen = false
    private var ispipEnabled = false
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    private var pipEnabledFromSettings = false
    private var openedStreamId = -1
    private var videoTitle = ""
    private var picture_in_pic = false
    private val ACTION_MEDIA_CONTROL: String
    private val EXTRA_CONTROL_TYPE: String
    private val REQUEST_PLAY: Int
    private val REQUEST_PAUSE: Int
    private val CONTROL_TYPE_PLAY: Int
    private val CONTROL_TYPE_PAUSE: Int
    private val CONTROL_TYPE_REWIND: Int
    private val CONTROL_TYPE_FORWARD: Int

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, configuration: Configuration) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration)
            }
            if (isInPictureInPictureMode) {
                if (binding?.mVideoView != null && binding?.mVideoView?.getSubtitleDisplay() != null) {
                    binding?.mVideoView?.setShowOrHideSubtitles("gone")
                    binding?.mVideoView?.getSubtitleDisplay()?.visibility = View.GONE
                }
                // PiP requested.
                mReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (ACTION_MEDIA_CONTROL != intent.action) {
                            return
                        }

                        // This is where we are called back from Picture-in-Picture action
                        // items.
                        when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                            CONTROL_TYPE_PLAY -> {
                                binding?.mVideoView?.start()

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    updatePictureInPictureActions(
                                        R.drawable.player_pause,
                                        "pause",
                                        CONTROL_TYPE_PAUSE,
                                        REQUEST_PAUSE
                                    )
                                }
                            }

                            CONTROL_TYPE_PAUSE -> {
                                binding?.mVideoView?.pause()

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    updatePictureInPictureActions(
                                        R.drawable.hp_play,
                                        "play",
                                        CONTROL_TYPE_PLAY,
                                        REQUEST_PLAY
                                    )
                                }
                            }

                            CONTROL_TYPE_REWIND -> {
                                if (binding?.mVideoView?.getCurrentPosition()!! - 10000 <= 0) {
                                    binding?.mVideoView?.seekTo(0)

                                } else {
                                    binding?.let {
                                        binding?.mVideoView?.seekTo(binding?.mVideoView?.getCurrentPosition()!! - 10000)
                                    }
                                }
                            }

                            CONTROL_TYPE_FORWARD -> {
                                binding?.let {
                                    binding?.mVideoView?.seekTo(binding?.mVideoView?.getCurrentPosition()!! + 10000)
                                }
                            }
                        }
                    }
                }
                registerReceiver(
                    mReceiver,
                    IntentFilter(
                        ACTION_MEDIA_CONTROL
                    )
                )
            } else {
                unregisterReceiver(mReceiver)
                ispipEnabled = false
                mReceiver = null
                if (binding?.mVideoView != null && binding?.mVideoView?.getSubtitleDisplay() != null) {
                    binding?.mVideoView?.setShowOrHideSubtitles("visible")
                    binding?.mVideoView?.getSubtitleDisplay()?.visibility = View.VISIBLE
                    binding?.mVideoView?.hideSystemUi()
                }
            }
        } catch (e: Exception) {

        }

    }

    // Broadcast receiver that receives actions from PiP.
    private var mReceiver: BroadcastReceiver? = null

    private var currentAPPType: String? = null

    public override fun onResume() {
        super.onResume()
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                trafficSpeedMeasure?.registerListener(this)
            }
        } catch (e: Exception) {

        }

        try {
            Common.logFirebaseAnalytics("VOD Player Screen", "BravovikPlayerIJK")
        } catch (e: Exception) {

        }


        if (context != null) {
            picture_in_pic = Common.getPicInPic(context!!)

            if (picture_in_pic) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
                    try {
                        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                            val appOps: AppOpsManager =
                                context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                            val mode: Int
                            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                appOps.unsafeCheckOpNoThrow(
                                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                    android.os.Process.myUid(), context!!.packageName
                                )
                            } else {
                                appOps.checkOpNoThrow(
                                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                    android.os.Process.myUid(), context!!.packageName
                                )
                            }
                            if (mode == AppOpsManager.MODE_ALLOWED) {
                                pipEnabledFromSettings = true
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        if (type == "series") {
            val intent = intent
            val isCalledAfterOnResume = intent?.getBooleanExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
            if (isCalledAfterOnResume == true) {
                intent.putExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
                setIntent(intent)
                if (getIntent().getIntExtra(
                        "OPENED_STREAM_ID",
                        0
                    ) !=  openedStreamId) {
                    liveListDetailAvailableSeries = Common.episodeList
                    playingFromOnCreate()
                }
            }
        } else if (type == "movies") {
            val intent = intent
            val isCalledAfterOnResume = intent?.getBooleanExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
            if (isCalledAfterOnResume == true) {
                intent.putExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
                setIntent(intent)
                if (getIntent().getIntExtra(
                        "OPENED_STREAM_ID",
                        0
                    ) != openedStreamId) {
                    liveListDetailAvailableChannels = Common.vodList
                    playingFromOnCreate()
                }
            }
        }

        if (binding?.mVideoView != null) {
            binding?.mVideoView?.hideSystemUi()
            if (externalPlayerSelected) {
                onCreate = false
            }
        }
    }

    public override fun onStop() {
        super.onStop()
        try {
            if (binding?.mVideoView != null && binding?.mVideoView?.getPlayerIsPrepared()!! && binding?.mVideoView?.isPlaying()!!) {
                binding?.mVideoView?.pause()
            }
        } catch (e: Exception) {

        }

        try {
            releasePlayerAndFinishActivity()
            if (pipEnabledFromSettings && picture_in_pic) {
                finishAndRemoveTask()
            }
        } catch (e: Exception) {
        }

    }

    override fun onTrafficSpeedMeasure(upStream: Double, downStream: Double) {
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                this@BravovikPlayerIJK.runOnUiThread {
                    binding?.let {
                        val networkConnectionSpeed =
                            ((downStream / 125.00) * 1000).toString() + "Kb/s"
                        binding?.hpVideoPlaySpinnerTxt?.visibility =
                            View.VISIBLE
                        binding?.let {
                            if (binding?.hpVideoPlaySpinnerTxt?.text.toString()
                                    .isNullOrEmpty()
                            ) {
                                binding?.hpVideoPlaySpinnerTxt?.text =
                                    "Fetching from providerâ€¦ (" + networkConnectionSpeed + ")"
                            } else {
                                val strValue =
                                    binding?.hpVideoPlaySpinnerTxt?.text.toString()
                                        .split(
                                            "(",
                                            ignoreCase = false,
                                            limit = 0
                                        )
                                if (strValue.size > 0) {
                                    if (strValue[0].isNullOrEmpty()) {
                                        binding?.hpVideoPlaySpinnerTxt?.text =
                                            "Fetching from provider... (" + networkConnectionSpeed + ")"
                                    } else {
                                        binding?.hpVideoPlaySpinnerTxt?.text =
                                            "Fetching from provider... (" + networkConnectionSpeed + ")"
                                    }
                                } else {
                                    binding?.hpVideoPlaySpinnerTxt?.text =
                                        "Fetching from provider... (" + networkConnectionSpeed + ")"
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    public override fun onUserLeaveHint() {
        // A button has been clicked that would cause the user to go to another app,
        // enter picture-in-picture if possible.
        if (pipEnabledFromSettings && picture_in_pic && !isInPictureInPictureMode) {
            try {
                minimize()
                ispipEnabled = true
            } catch (e: Exception) {

            }

        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val currentConfig = resources.configuration
            adjustFullScreen(currentConfig)
        }
    }

    fun playSeriesFromEpisodesAdapter(newPosition: Int, finalName: String) {
        if (binding?.mVideoView != null && binding?.rlEpisodesBox != null) {
            binding?.rlEpisodesBox?.startAnimation(episodesBoxSlideDown)
            binding?.rlEpisodesBox?.visibility = View.GONE
        }

        if (binding?.mVideoView != null) {
            val streamID = VideoInfo.myObj.episodeId!!
            val currentSeekTime = binding?.mVideoView?.getCurrentPosition()!!.toLong()
            updateRecentlyWatchedSeriesStatusInFirebase(
                streamID,
                currentSeekTime,
                false,
                false
            )
            this.videoTitle = finalName
            binding?.tvEpisodeName?.text = finalName
            binding?.hpSeekbar?.progress = 0
            playFirstTimeSeries(liveListDetailAvailableSeries, newPosition)
        }
    }

    fun release(
        isStreamWatchedCompletely: Boolean,
        shouldUpdateVodSeekTimeInDB: Boolean,
        shouldClearLastPlayedIndex: Boolean
    ) {
        this.isStreamWatchedCompletely = isStreamWatchedCompletely
        try {
            if (binding?.mVideoView != null) {
                val currentSeekTime = binding?.mVideoView?.getCurrentPosition()!!.toLong()
                val sharedPrefEditor =
                    loginPreferencesSharedPref?.edit()
                sharedPrefEditor?.putString(
                    AppConst.LOGIN_PREF_CURRENT_SEEK_TIME,
                    currentSeekTime.toString()
                )?.apply()
                if (currentSeekTime != -1L && currentSeekTime != 0L) {
                    binding?.mVideoView?.setCurrentPositionSeekbar(
                        binding?.mVideoView?.getCurrentPosition() as Int
                    )
                    binding?.mVideoView?.setProgress(true)
                    binding?.mVideoView?.released(true)
                }
                if (shouldUpdateVodSeekTimeInDB) {
                    if (type == "movies")
                        saveMovieTimeOnRelease(1, isStreamWatchedCompletely)
                    else if (type == "series") {
                        if (binding?.mVideoView != null && VideoInfo.myObj.APPType != null &&
                            currentAPPType == AppConst.TYPE_M3U
                        )
                            return
                        val streamID = VideoInfo.myObj.episodeId
                        if (streamID != null) {
                            if (currentSeekTime != -1L && currentSeekTime != 0L) {
                                updateRecentlyWatchedSeriesStatusInFirebase(
                                    streamID,
                                    currentSeekTime,
                                    true,
                                    shouldClearLastPlayedIndex
                                )
                                releasePlayerAndFinishActivity()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
