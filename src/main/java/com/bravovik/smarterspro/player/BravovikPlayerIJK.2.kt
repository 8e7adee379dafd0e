package com.bravovik.smarterspro.player

import android.content.SharedPreferences
import android.view.View
import android.view.animation.Animation
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {

    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    var liveListDetailAvailableSeries: MutableList<GetEpisdoeDetailsCallback?>? = null
    private val currentSeasonEpisodeList = ArrayList<GetEpisdoeDetailsCallback>()
    private var currentSeasonNumOfPlayingEpisode: Int = 0
    private var fade_out: Animation? = null
    private var settingsBoxFadeOut: Animation? = null
    private var episodesBoxSlideDown: Animation? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var pipEnabledFromSettings = false
    private var picture_in_pic = false

    private fun backPressed() {
        if (binding?.rlMoviePosterBox?.visibility == View.VISIBLE) {
            stopSeasonPosterRunnable()
        } else {
            binding?.mVideoView?.hideSystemUi()
            if (binding?.autoPlayPopupLayout?.rlNextEpisode?.visibility == View.VISIBLE) {
                binding?.mVideoView?.hideAutoPlayScreen()
            } else {
                if (binding?.rlEpisodesBox?.visibility == View.VISIBLE) {
                    binding?.rlEpisodesBox?.startAnimation(episodesBoxSlideDown)
                    binding?.rlEpisodesBox?.visibility = View.GONE
                } else {
                    stopHeaderFooterRunnable()
                    if (binding?.rlSettingsBox?.visibility == View.VISIBLE) {
                        binding?.rlSettingsBox?.startAnimation(settingsBoxFadeOut)
                        binding?.rlSettingsBox?.visibility = View.GONE
                    } else {
                        if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {
                            binding?.llPlayerHeaderFooter?.startAnimation(fade_out)
                            if (binding?.llBrightness?.visibility == View.VISIBLE) {
                                binding?.llBrightness?.startAnimation(fade_out)
                            }
                            if (binding?.tvSeekLeft?.visibility == View.VISIBLE) {
                                binding?.tvSeekLeft?.startAnimation(fade_out)
                            }
                            if (binding?.llPausePlay?.visibility == View.VISIBLE) {
                                binding?.llPausePlay?.startAnimation(fade_out)
                            }
                            if (binding?.tvSeekRight?.visibility == View.VISIBLE) {
                                binding?.tvSeekRight?.startAnimation(fade_out)
                            }
                            if (binding?.llVolume?.visibility == View.VISIBLE) {
                                binding?.llVolume?.startAnimation(fade_out)
                            }
                            binding?.llPlayerHeaderFooter?.visibility = View.GONE
                            if (binding?.llBrightness?.visibility == View.VISIBLE) {
                                binding?.llBrightness?.visibility = View.GONE
                            }
                            if (binding?.tvSeekLeft?.visibility == View.VISIBLE) {
                                binding?.tvSeekLeft?.visibility = View.GONE
                            }
                            if (binding?.llPausePlay?.visibility == View.VISIBLE) {
                                binding?.llPausePlay?.visibility = View.GONE
                            }
                            if (binding?.tvSeekRight?.visibility == View.VISIBLE) {
                                binding?.tvSeekRight?.visibility = View.GONE
                            }
                            if (binding?.llVolume?.visibility == View.VISIBLE) {
                                binding?.llVolume?.visibility = View.GONE
                            }
                        } else {
                            if (pipEnabledFromSettings) {
                                if (picture_in_pic) {
                                    try {
                                        minimize()
                                    } catch (e: Exception) {
                                        AppConst.backPressedFromPlayerScreen = true
                                        this@BravovikPlayerIJK.finish()
                                    }
                                } else {
                                    AppConst.backPressedFromPlayerScreen = true
                                    this@BravovikPlayerIJK.finish()
                                }
                            } else {
                                AppConst.backPressedFromPlayerScreen = true
                                this@BravovikPlayerIJK.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    // Collects the episodes of the playing season and fills in their watch progress
    private fun currentPlayingSeasonEpisodes() {
        if (liveListDetailAvailableSeries != null) {
            if (liveListDetailAvailableSeries!!.size > 0) {
                currentSeasonEpisodeList.clear()
                val currentVideoProgress = binding?.mVideoView?.currentPosition?.toLong()!!
                val videoDuration = binding?.mVideoView?.duration ?: 0L
                val currentElapsedSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(currentVideoProgress)
                val totalDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(videoDuration)
                val recentWatchedEpisodesListCurrent =
                    ArrayList<ContinueWatchingMoviesSeriesClass>()
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_CURRENT_SEEK_TIME,
                        currentVideoProgress.toString()
                    )
                    ?.apply()

                // Converting the Firebase recent episodes to continue-watching entries
                try {
                    if (AppConst.seriesRecentList != null) {
                        for (_i in AppConst.seriesRecentList!!.indices) {
                            if (AppConst.seriesRecentList!![_i] != null) {
                                val tempSeries =
                                    ContinueWatchingMoviesSeriesClass()
                                tempSeries.seriesID =
                                    AppConst.seriesRecentList!![_i]!!.seriesID
                                tempSeries.episodeNumber =
                                    AppConst.seriesRecentList!![_i]!!.episodeID
                                tempSeries.id = AppConst.seriesRecentList!![_i]!!.episodeID
                                tempSeries.movieElapsedTime =
                                    AppConst.seriesRecentList!![_i]!!.episodeElapsedTime
                                tempSeries.seriesElapsedTime =
                                    AppConst.seriesRecentList!![_i]!!.episodeElapsedTime.toString()
                                tempSeries.movieDuration =
                                    AppConst.seriesRecentList!![_i]!!.episodeTotalDuration
                                tempSeries.seriesDurationSec =
                                    AppConst.seriesRecentList!![_i]!!.episodeTotalDuration.toString()
                                tempSeries.seriesCover =
                                    AppConst.seriesRecentList!![_i]!!.episodeThumbnail
                                tempSeries.mainSeriesImage =
                                    AppConst.seriesRecentList!![_i]!!.episodeThumbnail
                                tempSeries.streamIcon =
                                    AppConst.seriesRecentList!![_i]!!.episodeThumbnail
                                tempSeries.recentlyWatchedStatus =
                                    AppConst.seriesRecentList!![_i]!!.isLastWatched
                                tempSeries.seasonNumber =
                                    Common.parseIntZero(AppConst.seriesRecentList!![_i]!!.seasonNum)
                                tempSeries.streamType = "series"
                                recentWatchedEpisodesListCurrent.add(tempSeries)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                for (_i in liveListDetailAvailableSeries!!.indices) {
                    if (liveListDetailAvailableSeries!![_i]?.seasonNumber!!
                        == currentSeasonNumOfPlayingEpisode
                    ) {
                        var tempEpisode = liveListDetailAvailableSeries!![_i]
                        if (recentWatchedEpisodesListCurrent.size > 0) {
                            for (_j in recentWatchedEpisodesListCurrent.indices) {
                                if (liveListDetailAvailableSeries!![_i]?.id == recentWatchedEpisodesListCurrent[_j].id.toString()) {
                                    if (VideoInfo.myObj.getStreamid()
                                        .equals(Common.parseIntZero(recentWatchedEpisodesListCurrent[_j].id ?: ""))
                                    ) {
                                        tempEpisode!!.elapsed_time =
                                            currentElapsedSeconds.toString()
                                        tempEpisode.duration_sec =
                                            totalDurationSeconds.toString()
                                    } else {
                                        tempEpisode!!.elapsed_time =
                                            recentWatchedEpisodesListCurrent[_j]
                                                .seriesElapsedTime
                                    }
                                    var elapsedWhole: Long = 0
                                    var durationWhole: Long = 0
                                    try {
                                        elapsedWhole =
                                            recentWatchedEpisodesListCurrent[_j].movieElapsedTime!!
                                        durationWhole =
                                            recentWatchedEpisodesListCurrent[_j].movieDuration!!
                                    } catch (e: Exception) {
                                        durationWhole = 0
                                    }
                                    var percentWatched = 0
                                    try {
                                        percentWatched =
                                            Math.round(elapsedWhole.toFloat() / durationWhole * 100)
                                    } catch (e: Exception) {
                                    }
                                    tempEpisode.episode_watched_percentage = percentWatched
                                    break
                                } else {
                                    if (liveListDetailAvailableSeries!![_i]?.id ==
                                        VideoInfo.myObj.getStreamid().toString()
                                    ) {
                                        tempEpisode!!.elapsed_time = currentElapsedSeconds.toString()
                                        tempEpisode.duration_sec = totalDurationSeconds.toString()
                                    }
                                }
                            }
                        } else {
                            if (liveListDetailAvailableSeries!![_i]?.id ==
                                VideoInfo.myObj.getStreamid().toString()
                            ) {
                                tempEpisode!!.elapsed_time = currentElapsedSeconds.toString()
                                tempEpisode.duration_sec = totalDurationSeconds.toString()
                            }
                        }
                        tempEpisode?.let { currentSeasonEpisodeList.add(it) }
                    }
                }
            }
        }
    }
}
