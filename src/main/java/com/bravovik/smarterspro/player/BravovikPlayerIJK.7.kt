package com.bravovik.smarterspro.player

import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.binder.TableLayoutBinder
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {

    private var currentAPPType: String? = null
    private var m3uVideoURL: String? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var openedStreamId = -1
    private var currentSeasonNumOfPlayingEpisode = 0
    private var currentProgramStreamID = 0
    private var mFilePath: String? = null
    private var openedStreamDuration = 0
    private var episode_id = ""
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var liveListDetailAvailableChannels_Temp: ArrayList<LiveStreamsDBModel?>? = null

    private fun playFirstTimeSeries(
        list: List<GetEpisdoeDetailsCallback?>?,
        selectedPosition: Int
    ) {

        if (list != null && list.isNotEmpty()) {
            if (binding?.mVideoView != null) {
                if (binding?.mVideoView?.getPlayerIsPrepared()!!) {
                    if (binding?.mVideoView?.getOpenedStreamId() == selectedPosition) {
                        return
                    }
                }
            }
            stopHeaderFooterRunnable()
            showHeaderFooter()
            autoHideAfterFewSeconds(5000)
            val indexOfSeries = getIndexOfSeries(list, selectedPosition)
            if (indexOfSeries == list.size - 1) {
                binding?.llNextEpisode?.visibility = View.GONE
            } else {
                binding?.llNextEpisode?.visibility = View.VISIBLE
            }
            val streamName = list[indexOfSeries]?.title!!
            val elapsedTime = list[indexOfSeries]?.elapsed_time
            currentSeasonNumOfPlayingEpisode = list[indexOfSeries]?.seasonNumber!!
            Common.applyCombinedValue(TableLayoutBinder.valuePrefix() + TableLayoutBinder.valueSuffix())
            list[indexOfSeries]?.id!!
            if (list[indexOfSeries]?.id != null) {
                openedStreamId = Common.parseIntZero(list[indexOfSeries]?.id!!)
            }
            var totalDuration = openedStreamDuration
            val currentStreamExtention = list[indexOfSeries]?.containerExtension!!
            list[indexOfSeries]?.categoryId!!
            episode_id = list[indexOfSeries]?.id!!
            VideoInfo.myObj.setCurrentWindowIndex(indexOfSeries)
            val isAvailableRecentWatch =
                isSeriesStreamAvailableInRecentWatchFirebase(episode_id)
            loginPreferencesSharedPref?.edit()
                ?.putString(
                    AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_POSITION,
                    indexOfSeries.toString()
                )
                ?.apply()
            currentProgramStreamID = openedStreamId
            binding?.tvEpisodeName?.text = streamName

            if (isAvailableRecentWatch == 0) {
                release(false, false, false)
                binding?.mVideoView?.setProgress(false)
                if (currentAPPType == AppConst.TYPE_M3U) {
                    VideoInfo.myObj.setAPPType(AppConst.TYPE_M3U)
                    binding?.mVideoView?.setVideoPath(
                        m3uVideoURL, true, streamName, 0, 0, "", null,
                        indexOfSeries, 0, currentAPPType, "nst"
                    )
                } else {
                    val videoURL = Uri.parse(
                        "$mFilePath$openedStreamId.$currentStreamExtention"
                    ).toString()
                    binding?.mVideoView?.setVideoPath(
                        videoURL, true, streamName, 0,
                        openedStreamId, "", liveListDetailAvailableChannels_Temp, indexOfSeries, 0,
                        currentAPPType, "nst"
                    )
                }
                Common.setEpisodeList(list)
                VideoInfo.myObj.setAvailableSeries(list)
                binding?.mVideoView?.setRetryCount(0)
                binding?.mVideoView?.setRetrying(false)
                binding?.mVideoView?.start()
            }
            if (isAvailableRecentWatch > 0) {
                var progress: Long = 0
                val episodeStreamWatchedInRecentHistory = AppConst.seriesRecentList.firstOrNull { it?.episodeID == episode_id }
                val elapsedTimeInt = if (episodeStreamWatchedInRecentHistory == null){
                    0L
                } else {
                    try {
                        progress = TimeUnit.SECONDS.toMillis(episodeStreamWatchedInRecentHistory.episodeElapsedTime)
                        if (totalDuration == 0) {
                            totalDuration = episodeStreamWatchedInRecentHistory.episodeTotalDuration.toInt()
                            openedStreamDuration = totalDuration
                        }
                    } catch (ignored: Exception) {
                    }
                    episodeStreamWatchedInRecentHistory.episodeElapsedTime
                }

                if (binding?.mVideoView != null) {
                    release(false, false, false)
                    val videoURL = Uri.parse(
                        "$mFilePath$episode_id.$currentStreamExtention"
                    ).toString()
                    binding?.mVideoView?.setProgress(true)
                    VideoInfo.myObj.settimeElapsed(progress)
                    binding?.mVideoView?.setCurrentPositionSeekbar(progress.toInt())
                    var progressRatio = 0
                    try {
                        progressRatio =
                            (elapsedTimeInt / totalDuration.toFloat() * 100).roundToInt()
                    } catch (ignored: java.lang.Exception) {
                    }
                    if (progressRatio >= 99) {
                        binding?.mVideoView?.setCurrentPositionSeekbar(0)
                    }
                    Common.setEpisodeList(list)
                    binding?.mVideoView?.setVideoPath(
                        videoURL, true,
                        streamName, 0,
                        openedStreamId, "", liveListDetailAvailableChannels_Temp
                        , indexOfSeries, 0, currentAPPType, "nst"
                    )
                    binding?.mVideoView?.start()
                }
            }
            VideoInfo.myObj.setEpisodeId(currentProgramStreamID.toString())
            VideoInfo.myObj.setstreamid(currentProgramStreamID)
        }
    }

    private fun playbackSpeedDefault() {
        try {
            loginPreferencesSharedPref?.edit()?.putString(
                AppConst.LOGIN_PREF_PLAYBACK_SPEED, "1x (Normal)"
            )?.apply()
            binding?.tvSpeed?.text = String.format(
                "%s (%s)",
                resources.getString(R.string.speed),
                "1x"
            )
        } catch (ignored: Exception) {
        }
    }

    private fun playbackSpeedPopUp() {
        val builder = CustomDialogPlayBackSpeed(this)
        builder.setCancelable(true)
        builder.show()
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        builder.setOnDismissListener {
            binding?.viewDialogShadow?.visibility = View.GONE
        }
    }

    private fun playbackSpeedPref(speed: String) {
        loginPreferencesSharedPref?.edit()?.putString(
            AppConst.LOGIN_PREF_PLAYBACK_SPEED, speed
        )?.apply()
    }
}
