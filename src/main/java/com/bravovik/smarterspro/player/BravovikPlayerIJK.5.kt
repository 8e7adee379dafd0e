package com.bravovik.smarterspro.player

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import java.util.Locale

@SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForColorStateLists", "UnsafeOptInUsageError", "UseCompatLoadingForDrawables")
class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
    ITrafficSpeedListener {
    private var type: String = ""
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback>? = null

    private var binding: BravovikPlayerIjkVodSeriesBinding? = null

    private val mMovieListener: BravovikPlayerIJKCore.MovieListener =
        object : BravovikPlayerIJKCore.MovieListener {
            override fun onCompletion() {
                isStreamPlaying = false
                Log.wtf(TAG, "PlayerHandler:1disconnected ")
                try {
                    next()
                } catch (e: IndexOutOfBoundsException) {
                    finish()
                    e.printStackTrace()
                }
            }

            override fun onErrorPlayer() {
                isStreamPlaying = false
                runOnUiThread {
                    try {
                        binding!!.mVideoView.setVisibility(View.GONE)
                        binding!!.progressWheel.setVisibility(View.GONE)
                        ivErrorPlayer(BravovikPlayerIJK()).alertBoxErrorPlayer()
                    } catch (exception: java.lang.Exception) {
                    }
                }
            }

            override fun onReady() {
                isStreamPlaying = true
                runOnUiThread {
                    binding!!.mVideoView.setVisibility(View.VISIBLE)
                    binding!!.progressWheel.setVisibility(View.GONE)
                }
            }

            override fun onPrepared() {
                isStreamPlaying = false
            }

            override fun audioCannotBeDecoded() {
                isStreamPlaying = false
            }

            override fun videoCannotBeDecoded() {
                isStreamPlaying = false
            }

            override fun streamNotFound() {
                isStreamPlaying = false
            }
        }

    private fun next() {
        VideoInfo.myObj.currentWindowIndex = (VideoInfo.myObj.currentWindowIndex + 1)
        when (type) {
            "movies" -> {

            }

            "series" -> {
                when (liveListDetailAvailableSeries) {
                    null -> {}
                    else -> {
                        when (liveListDetailAvailableSeries!!.isEmpty()) {
                            true -> {}
                            else -> {
                                // Wrap around to the first episode after the last one
                                if (VideoInfo.myObj.currentWindowIndex
                                    == liveListDetailAvailableSeries!!.size
                                ) VideoInfo.myObj.currentWindowIndex = 0
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    private fun onClickShowEpisodes(target: BravovikPlayerIJK) {
        target.showCurrentSeasonEpisodes()
    }
    private fun onClickListner() {
        binding?.ivPlay?.setOnClickListener(this)
        binding?.ivPause?.setOnClickListener(this)
        binding?.llBackClick?.setOnClickListener(this)
        binding?.ivBack?.setOnClickListener(this)
        binding?.hpSeekbar?.setOnClickListener(this)
        binding?.llAudioSubtitleSettingsClick?.setOnClickListener(this)
        binding?.ivAudioSubtitleTrack?.setOnClickListener(this)
        binding?.llEpisodes?.setOnClickListener(this)
        binding?.llCrop?.setOnClickListener(this)
        binding?.llPlaybackSpeed?.setOnClickListener(this)
        binding?.llNextEpisode?.setOnClickListener(this)
        binding?.ivBackEpisodes?.setOnClickListener(this)
        binding?.ivBackSettings?.setOnClickListener(this)
        binding?.llHpLockClick?.setOnClickListener(this)
        binding?.ivUnlockButton?.setOnClickListener(this)
        binding?.ivHpPlayFromBeginning?.setOnClickListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.mVideoView?.setMovieListener(mMovieListener)
        }
    }
    private fun onTrafficSpeedMeasureLambda(target: BravovikPlayerIJK, d1: Double) {
        val s = target.parseSpeed(d1, false)
        if (binding != null && (binding!!.ivNetworkSpeed == null || binding!!.ivNetworkSpeed.visibility != View.VISIBLE)) binding!!.ivNetworkSpeed.visibility =
            View.VISIBLE
        if (binding != null && (binding!!.tvNetworkSpeed == null || binding!!.tvNetworkSpeed.visibility != View.VISIBLE)) binding!!.tvNetworkSpeed.visibility =
            View.VISIBLE
        if (binding != null && binding!!.tvNetworkSpeed != null) binding!!.tvNetworkSpeed.text = s
    }

    @SuppressLint("SetTextI18n")
    private fun parseSpeed(bytes: Double, inBits: Boolean): String {
        val KILOBYTE = 1L * 1024
        val MEGABYTE = KILOBYTE * 1024
        val GIGABYTE = MEGABYTE * 1024
        var bytes = bytes
        if (inBits) bytes *= 8
        val stringValue: String
        stringValue = if (bytes < KILOBYTE) {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_red, null
                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.1f " + if (inBits) "b/s" else "B/s",
                bytes
            )
        } else if (bytes < MEGABYTE) {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_yellow, null
                    )
                    , PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.1f K" + if (inBits) "b/s" else "B/s",
                bytes / KILOBYTE
            )
        } else if (bytes < GIGABYTE) {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_green, null

                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.1f M" + if (inBits) "b/s" else "B/s",
                bytes / MEGABYTE
            )
        } else {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                            resources,
                            R.color.signal_green, null
                        ),
                    PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.2f G" + if (inBits) "b/s" else "B/s",
                bytes / GIGABYTE
            )
        }
        return stringValue
    }
}
