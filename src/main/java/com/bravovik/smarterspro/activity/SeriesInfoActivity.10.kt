package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.view.View
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.SeriesEpisodesAdapter
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.TimeUnit

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface,
    SeriesInterface {
    private var binding: ActivitySeriesInfoBinding? = null
    private var episdoeDetailsCallbacksListRefined: ArrayList<GetEpisdoeDetailsCallback> =
        ArrayList()
    private val singleSeasonEpisodes: ArrayList<GetEpisdoeDetailsCallback> = ArrayList()
    private var seriesID: String? = null
    private var title: String? = null
    private var FirstSeasonNumber: Int = 0
    private var episodesAdapter: SeriesEpisodesAdapter? = null

    private var play_resume_button_episodeID: String = ""
    private var play_resume_button_containerExtension: String = ""
    private var play_resume_button_episodeName: String = ""
    private var play_resume_button_streamIcon: String = ""
    private var play_resume_button_seasonNumber: Int = 0
    private var play_resume_button_seek_time: Int = 0
    private var containerExtension: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateSeason(seasonNumber: Int) {
        FirstSeasonNumber = seasonNumber
        binding?.tvSeasons?.text =
            resources.getString(R.string.season_number) + " " + seasonNumber

        singleSeasonEpisodes.clear()

        val continueWatchingMoviesSeriesList: ArrayList<ContinueWatchingMoviesSeriesClass> =
            ArrayList()

        var is_recently_watch_exists = false
        for (getRecentSerialListItem in AppConst.seriesRecentList) {
            if (getRecentSerialListItem.seriesID == seriesID &&
                getRecentSerialListItem.isLastWatched == "true"
            ) {
                val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass().apply {
                    this.seriesID = getRecentSerialListItem.seriesID
                    episodeNumber = getRecentSerialListItem.episodeID
                    id = getRecentSerialListItem.episodeID
                    movieElapsedTime = getRecentSerialListItem.episodeElapsedTime
                    movieDuration = getRecentSerialListItem.episodeTotalDuration
                    seriesCover = getRecentSerialListItem.episodeThumbnail
                    mainSeriesImage = getRecentSerialListItem.episodeThumbnail
                    streamIcon = getRecentSerialListItem.episodeThumbnail
                    movieImage = getRecentSerialListItem.episodeThumbnail
                    recentlyWatchedStatus = getRecentSerialListItem.isLastWatched
                    name = getRecentSerialListItem.episodeName
                    this.seasonNumber = Common.parseIntZero(getRecentSerialListItem.seasonNum)
                    streamType = "series"
                }
                continueWatchingMoviesSeriesList.add(continueWatchingMoviesSeriesClass)
                break
            }
        }

        if (continueWatchingMoviesSeriesList.size > 0) {
            is_recently_watch_exists = true
        } else {
            binding?.tvSeasonEpisode?.text = "S$seasonNumber:E1"
            binding?.tvSeasonEpisode?.visibility = View.VISIBLE
            binding?.pbButtonRecentWatch?.visibility = View.GONE
        }

        val continueWatchingMoviesSeriesList2: ArrayList<ContinueWatchingMoviesSeriesClass> =
            ArrayList()
        for (getRecentSerialListItem in AppConst.seriesRecentList) {
            val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass().apply {
                this.seriesID = getRecentSerialListItem.seriesID
                episodeNumber = getRecentSerialListItem.episodeID
                id = getRecentSerialListItem.episodeID
                movieElapsedTime = getRecentSerialListItem.episodeElapsedTime
                seriesElapsedTime = getRecentSerialListItem.episodeElapsedTime.toString()
                movieDuration = getRecentSerialListItem.episodeTotalDuration
                seriesDurationSec = getRecentSerialListItem.episodeTotalDuration.toString()
                seriesCover = getRecentSerialListItem.episodeThumbnail
                mainSeriesImage = getRecentSerialListItem.episodeThumbnail
                streamIcon = getRecentSerialListItem.episodeThumbnail
                recentlyWatchedStatus = getRecentSerialListItem.isLastWatched
                this.seasonNumber = Common.parseIntZero(getRecentSerialListItem.seasonNum)
                streamType = "series"
            }
            continueWatchingMoviesSeriesList2.add(continueWatchingMoviesSeriesClass)
        }

        for (i in episdoeDetailsCallbacksListRefined.indices) {
            if (is_recently_watch_exists && episdoeDetailsCallbacksListRefined[i].id == continueWatchingMoviesSeriesList[0].id.toString()) {
                binding?.tvWatchNow?.text = resources.getString(R.string.small_resume)
                binding?.tvSeasonEpisode?.text =
                    "S" + episdoeDetailsCallbacksListRefined[i].seasonNumber + ":E" + episdoeDetailsCallbacksListRefined[i].episodeNumber
                binding?.tvSeasonEpisode?.visibility = View.VISIBLE

                try {
                    play_resume_button_episodeID = episdoeDetailsCallbacksListRefined[i].id!!
                } catch (ignored: Exception) {
                }

                play_resume_button_containerExtension =
                    episdoeDetailsCallbacksListRefined[i].containerExtension!!
                play_resume_button_episodeName = episdoeDetailsCallbacksListRefined[i].title!!
                play_resume_button_streamIcon = episdoeDetailsCallbacksListRefined[i].movieImage!!
                play_resume_button_seasonNumber =
                    episdoeDetailsCallbacksListRefined[i].seasonNumber!!

                var movieElapsedTime = 0L
                var movieDuration = 0L
                try {
                    movieElapsedTime = continueWatchingMoviesSeriesList[0].movieElapsedTime!!
                    movieDuration = continueWatchingMoviesSeriesList[0].movieDuration!!
                    // The seek time is only taken once both durations could be read
                    try {
                        val sec = TimeUnit.SECONDS.toMillis(
                            continueWatchingMoviesSeriesList[0].movieElapsedTime!!
                        )
                        play_resume_button_seek_time = sec.toInt()
                    } catch (ignored: Exception) {
                    }
                } catch (ignored: Exception) {
                    movieDuration = 0L
                }

                var percentage = 0
                try {
                    val value = (movieElapsedTime.toFloat() / movieDuration.toFloat()) * 100
                    percentage = Math.round(value)
                } catch (ignored: Exception) {
                }

                if (percentage != 0) {
                    binding?.pbButtonRecentWatch?.progress = percentage
                    binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                } else if (binding?.pbButtonRecentWatch?.visibility == View.VISIBLE) {
                    binding?.pbButtonRecentWatch?.progress = percentage
                    binding?.pbButtonRecentWatch?.visibility = View.GONE
                }
            }

            if (episdoeDetailsCallbacksListRefined[i].seasonNumber != null) {
                if (episdoeDetailsCallbacksListRefined[i].seasonNumber == seasonNumber) {
                    val objContinueWatchingMoviesSeriesClass = episdoeDetailsCallbacksListRefined[i]
                    if (!continueWatchingMoviesSeriesList2.isEmpty()) {
                        for (j in continueWatchingMoviesSeriesList2.indices) {
                            if (episdoeDetailsCallbacksListRefined[i].id == continueWatchingMoviesSeriesList2[j].id) {
                                objContinueWatchingMoviesSeriesClass.elapsed_time =
                                    continueWatchingMoviesSeriesList2[j].seriesElapsedTime
                                var elapsedSec = 0L
                                var durationSec = 0L
                                try {
                                    elapsedSec = continueWatchingMoviesSeriesList2[j].movieElapsedTime!!
                                    durationSec = continueWatchingMoviesSeriesList2[j].movieDuration!!
                                } catch (ignored: Exception) {
                                }
                                var p = 0
                                try {
                                    p = Math.round((elapsedSec.toFloat() / durationSec.toFloat()) * 100)
                                } catch (ignored: Exception) {
                                }
                                objContinueWatchingMoviesSeriesClass.duration_sec =
                                    continueWatchingMoviesSeriesList2[j].movieDuration.toString()
                                objContinueWatchingMoviesSeriesClass.episode_watched_percentage = p
                                break
                            }
                            if (!is_recently_watch_exists) {
                                objContinueWatchingMoviesSeriesClass.elapsed_time = ""
                                objContinueWatchingMoviesSeriesClass.episode_watched_percentage = 0
                            }
                        }
                    } else if (!is_recently_watch_exists) {
                        objContinueWatchingMoviesSeriesClass.elapsed_time = ""
                        objContinueWatchingMoviesSeriesClass.episode_watched_percentage = 0
                    }
                    singleSeasonEpisodes.add(objContinueWatchingMoviesSeriesClass)
                }
            }
        }

        if (singleSeasonEpisodes.isNotEmpty()) {
            binding?.tvEpisodes?.text =
                resources.getString(R.string.episodes) + " (" + singleSeasonEpisodes.size + ")"
        }

        if (!is_recently_watch_exists && singleSeasonEpisodes.size > 0) {
            try {
                play_resume_button_episodeID = singleSeasonEpisodes[0].id ?: ""
            } catch (ignored: Exception) {
            }
            play_resume_button_containerExtension =
                singleSeasonEpisodes[0].containerExtension ?: ""
            play_resume_button_episodeName = singleSeasonEpisodes[0].title ?: ""
            play_resume_button_seek_time = Common.parseIntZero(
                try {
                    singleSeasonEpisodes[0].elapsed_time ?: "0"
                } catch (ignored: Exception) {
                    "0"
                }
            )
            play_resume_button_streamIcon = singleSeasonEpisodes[0].movieImage ?: ""
            play_resume_button_seasonNumber =
                singleSeasonEpisodes[0].seasonNumber ?: FirstSeasonNumber
        }

        Common.setEpisodeList(episdoeDetailsCallbacksListRefined)
        Common.setCurrentSeasonEpisodeList(singleSeasonEpisodes)
        episodesAdapter?.notifyDataSetChanged()

        binding?.rvEpisodes?.postDelayed({ activateEpisodeByPlaybackState(this) }, 500)
    }

}
