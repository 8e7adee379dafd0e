package com.bravovik.smarterspro.player

import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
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
import java.util.concurrent.TimeUnit

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
    ITrafficSpeedListener {

    companion object {
        var lockEnabled: Boolean = false
    }

    var videoTitle: String = ""
    var type: String = ""
    var typeofStream: String = ""
    var num: String = ""
    var mFilePath: String? = null
    var container_extension: String = ""

    var isSeekbarValueChanged = false
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback>? = null


    private var episode_id = ""
    private var video_num = 0
    private var replayVideo = false
    private var liveListDetailAvailableChannels_Temp: ArrayList<LiveStreamsDBModel>? = null

    private var currentAPPType: String? = null

    private var currentSeasonNumOfPlayingEpisode = 0

    var currentProgramStreamID = 0

    private var loginPreferencesSharedPref: SharedPreferences? = null

    private var binding: BravovikPlayerIjkVodSeriesBinding? = null

    private var openedStreamDuration = 0

    // Handles clicks on the player's on-screen controls (play, pause, seek, episodes,
    // crop, speed, next episode, lock and unlock).
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_play                              -> {
                var retry = false
                if (binding?.mVideoView != null && binding?.mVideoView?.getPlayerIsPrepared()!!) {
                    retry = true
                }
                stopHeaderFooterRunnable()
                showHeaderFooter()
                if (retry) {
                    autoHideAfterFewSeconds(1000)
                    binding?.mVideoView?.start()
                    binding?.mVideoView?.UpdateProgressTime()
                    binding?.ivPlay?.visibility = View.GONE
                    binding?.ivPause?.visibility = View.VISIBLE
                    binding?.ivPause?.requestFocus()
                    stopSeasonPosterRunnable()
                } else {
                    autoHideAfterFewSeconds(5000)
                    binding?.ivPlay?.visibility = View.VISIBLE
                    binding?.ivPlay?.requestFocus()
                }
            }
            R.id.iv_pause                             -> {
                stopHeaderFooterRunnable()
                showHeaderFooter()
                binding?.mVideoView?.pause()
                binding?.mVideoView?.UpdateProgressTime()

                binding?.ivPause?.visibility = View.GONE
                binding?.ivPlay?.visibility = View.VISIBLE
                binding?.ivPlay?.requestFocus() // request focus

                if (binding?.mVideoView != null) {
                    if (binding?.mVideoView?.getPlayerIsPrepared()!!) {
                        if (!binding?.mVideoView?.isPlaying!!) {
                            stopSeasonPosterRunnable()
                            showSeasonPosterRunnable(10000)
                        }
                    }
                }
            }
            R.id.iv_back, R.id.ll_back_click            -> backPressed()
            R.id.iv_back_settings, R.id.iv_back_episodes -> backPressed()

            R.id.hp_seekbar                           -> {
                binding?.mVideoView?.seekTo(binding?.mVideoView?.getNewSeekPosition()!!)
                binding?.mVideoView?.start()

                if (isSeekbarValueChanged) {
                    isSeekbarValueChanged = false
                }

                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                return
            }


            R.id.ll_audio_subtitle_settings_click, R.id.iv_audio_subtitle_track -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()
                showSettingsBox()

                return
            }

            R.id.iv_hp_play_from_beginning            -> {

                if (binding?.mVideoView == null || !binding?.mVideoView?.getPlayerIsPrepared()!!) {
                    return
                }


                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                binding?.mVideoView?.seekTo(0)
                binding?.mVideoView?.start()
            }


            R.id.ll_episodes                          -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                currentPlayingSeasonEpisodes()
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (!isFinishing && !isDestroyed) {

                        }
                    }, 200
                )
            }

            R.id.ll_crop                              -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                autoHideAfterFewSeconds(5000)
                stopSeasonPosterRunnable()

                binding?.mVideoView?.toggleAspectRatio()
                return
            }


            R.id.ll_playback_speed                    -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                playbackSpeedPopUp()
            }

            R.id.ll_next_episode                      -> {

                if (type == "movies") {
                    return
                }



                try {
                    if (VideoInfo.myObj.episodeId != null) {
                        updateRecentlyWatchedSeriesStatusInFirebase(
                            VideoInfo.myObj.episodeId ?: "",
                            (binding?.mVideoView?.getCurrentPosition() ?: 0).toLong(),
                            true, false
                        )
                    }
                } catch (e: Exception) {
                }


                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                next()

                binding?.hpSeekbar?.progress = 0

                val index: Int = VideoInfo.myObj.currentWindowIndex
                var duration = 0

                if (type == "movies") {

                } else {
                    if (type == "series") {
                        if (liveListDetailAvailableSeries != null) {
                            if (liveListDetailAvailableSeries?.size!! > 1) {
                                if (index <= liveListDetailAvailableSeries?.size!! - 1) {

                                    if (index == liveListDetailAvailableSeries?.size!! - 1) {
                                        binding?.llNextEpisode?.visibility = View.GONE
                                    } else {
                                        binding?.llNextEpisode?.visibility = View.VISIBLE
                                    }

                                    videoTitle = liveListDetailAvailableSeries?.get(index)?.title ?: ""
                                    container_extension = liveListDetailAvailableSeries?.get(index)?.containerExtension
                                        ?: ""
                                    num = liveListDetailAvailableSeries?.get(index)?.id ?: ""
                                    duration = binding?.mVideoView?.getDuration()?.div(1000) ?: 0
                                    currentSeasonNumOfPlayingEpisode = liveListDetailAvailableSeries?.get(index)?.seasonNumber ?: 0
                                    video_num = Common.parseIntZero(num)
                                    openedStreamId = Common.parseIntZero(num)

                                    episode_id = liveListDetailAvailableSeries?.get(index)?.id ?: ""

                                    binding?.tvEpisodeName?.text = videoTitle
                                    replayVideo = true
                                } else {
                                    replayVideo = false
                                }
                            } else {
                                replayVideo = false
                            }
                        } else {
                            replayVideo = false
                        }
                    }
                }





                clearAudioVideoSubtitlePrefs()

                if (replayVideo) {
                    val seriesStreamInRecentListFirebase: Int =
                        isSeriesStreamAvailableInRecentWatchFirebase(
                            episode_id
                        )

                    if (seriesStreamInRecentListFirebase == 0) { // episode_id not found
                        binding?.mVideoView?.setProgress(false) // always false
                        binding?.mVideoView?.setRetryCount(0) // always 0
                        binding?.mVideoView?.setRetrying(false)
                        val path = mFilePath + openedStreamId + "." + container_extension

                        val uri =
                            Uri.parse(path).toString()

                        binding?.mVideoView?.setVideoPath(
                            uri,
                            true,
                            videoTitle,
                            0,
                            openedStreamId,
                            typeofStream,
                            liveListDetailAvailableChannels_Temp,
                            index,
                            video_num,
                            currentAPPType,
                            "nst"
                        )

                        binding?.mVideoView?.start()
                    } else if (seriesStreamInRecentListFirebase > 0) { // episode_id found
                        var elapsedvodSeriesTimeInFirebase: Long = 0 // default value of elapsed time
                        var duration_milli_Series: Long = 0
                        try {
                            for (model in AppConst.seriesRecentList) {
                                if (model != null && model.episodeID == episode_id) {
                                    elapsedvodSeriesTimeInFirebase =
                                        model.episodeElapsedTime.toLong()
                                    duration_milli_Series =
                                        TimeUnit.SECONDS.toMillis(model.episodeElapsedTime.toLong())

                                    if (duration == 0) {
                                        duration = model.episodeTotalDuration.toInt()
                                        try {
                                            openedStreamDuration = duration
                                        } catch (e: Exception) {
                                        }
                                    }
                                    break
                                }
                            }
                        } catch (e: Exception) {


                        }


                        if (binding?.mVideoView != null) {
                            //seek to last playing media position

                            VideoInfo.myObj.settimeElapsed(duration_milli_Series)

                            binding?.mVideoView?.setProgress(true) // always true

                            binding?.mVideoView?.setCurrentPositionSeekbar(
                                duration_milli_Series.toInt()
                            )

                            var percentage = 0
                            try {
                                percentage =
                                    (Math.round((elapsedvodSeriesTimeInFirebase.toFloat() / duration) * 100))
                            } catch (e: Exception) {
                            }

                            if (percentage >= 99) {
                                binding?.mVideoView?.setCurrentPositionSeekbar(0)
                            }

                            binding?.mVideoView?.setRetryCount(0) // always 0
                            binding?.mVideoView?.setRetrying(false)

                            val path = mFilePath + openedStreamId + "." + container_extension

                            val uri =
                                Uri.parse(path).toString()
                            binding?.mVideoView?.setVideoPath(
                                uri,
                                true,
                                videoTitle,
                                0,
                                openedStreamId,
                                typeofStream,
                                liveListDetailAvailableChannels_Temp,
                                index,
                                video_num,
                                currentAPPType,
                                "nst"
                            )

                            binding?.mVideoView?.start()
                        }
                    }

                    if (type == "series") {
                        VideoInfo.myObj.episodeId = episode_id
                        Common.setEpisodeList(liveListDetailAvailableSeries) //cur Series
                        VideoInfo.myObj.setstreamid(
                            Common.parseIntZero(
                                liveListDetailAvailableSeries?.get(
                                    index
                                )?.id ?: ""
                            )
                        )

                        VideoInfo.myObj.availableSeries =
                            liveListDetailAvailableSeries
                    }

                    VideoInfo.myObj.currentWindowIndex = index
                }


                if (type == "movies") {

                } else {
                    if (type == "series") {
                        currentProgramStreamID =
                            Common.parseIntZero(
                                liveListDetailAvailableSeries?.get(index)?.id ?: ""
                            )
                    }
                }


                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_POSITION,
                        index.toString()
                    )?.apply()

            }


            R.id.ll_hp_lock_click                     -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                lockEnabled = true
                binding?.mVideoView?.showLockUnlock()
                binding?.mVideoView?.autoHideLockUnlockAfterFewSecondsMobile(3000)
            }
            R.id.iv_unlock_button                     -> {
                stopHeaderFooterRunnable() // stop previously running callbacks

                lockEnabled = false
                binding?.llScreenLocked?.startAnimation(trans_top_out)
                binding?.llScreenLocked?.visibility = View.GONE
                binding?.mVideoView?.showHeaderFooter()
                binding?.mVideoView?.autoHideAfterFewSecondsMobile(3000)
            }
        }
    }

    private var showSeasonPosterRunnable: Runnable? = null

    private var trans_top_out: Animation? = null

    private var openedStreamId = -1

}
