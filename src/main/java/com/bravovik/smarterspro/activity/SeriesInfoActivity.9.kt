package com.bravovik.smarterspro.activity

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

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface,SeriesInterface {

    private var binding: ActivitySeriesInfoBinding? = null

    private var seriesID: String? = null

    private var title: String? = null

    private var episodesAdapter: SeriesEpisodesAdapter? = null

    private lateinit var episdoeDetailsCallbacksListRefined: ArrayList<GetEpisdoeDetailsCallback>

    private val singleSeasonEpisodes = ArrayList<GetEpisdoeDetailsCallback>()


    private var containerExtension: String? = null

    private lateinit var play_resume_button_episodeID: String

    private lateinit var play_resume_button_containerExtension: String

    private lateinit var play_resume_button_episodeName: String

    private lateinit var play_resume_button_streamIcon: String

    private var play_resume_button_seasonNumber:Int = 0

    private var play_resume_button_seek_time: Int = 0

    private var FirstSeasonNumber:Int = 0


    fun updateRecentWatchedProgressBar() {
        var recentWatchSeasonNo=""
        var pbShowStatus = "gone"
        var pbProgressStatus = "0"
        val finalResultList = mutableListOf<String>()
        singleSeasonEpisodes.clear()
        val arrayList = ArrayList<ContinueWatchingMoviesSeriesClass>()
        try {
            if (AppConst.seriesRecentList != null && AppConst.seriesRecentList.isNotEmpty()) {
                for (recentEpisode in AppConst.seriesRecentList) {
                    if (recentEpisode != null) {
                        if (recentEpisode.seriesID==seriesID && recentEpisode.isLastWatched=="true") {
                            val mySubSeries = ContinueWatchingMoviesSeriesClass().apply {
                                seriesID = recentEpisode.seriesID
                                episodeNumber = recentEpisode.episodeID
                                id = recentEpisode.episodeID
                                movieElapsedTime = recentEpisode.episodeElapsedTime
                                movieDuration = recentEpisode.episodeTotalDuration
                                seriesCover = recentEpisode.episodeThumbnail
                                mainSeriesImage = recentEpisode.episodeThumbnail
                                streamIcon = recentEpisode.episodeThumbnail
                                movieImage = recentEpisode.episodeThumbnail
                                recentlyWatchedStatus = recentEpisode.isLastWatched
                                name = recentEpisode.episodeName
                                seasonNumber = Common.parseIntZero(recentEpisode.seasonNum)
                                streamType = "series"
                            }
                            arrayList.add(mySubSeries)
                            break
                        }
                    }
                }
            }

        }catch (_:Exception){}

        // True when a last-watched episode of this series was found
        var isRecentListEmpty = false

        try {
            if (arrayList.size > 0) {
                recentWatchSeasonNo = ""
                pbShowStatus = ""
                isRecentListEmpty = true
            } else {
                FirstSeasonNumber = episdoeDetailsCallbacksListRefined[0].seasonNumber!!.toInt()
                recentWatchSeasonNo = "S${FirstSeasonNumber}:E1"
                pbShowStatus = "gone"
                isRecentListEmpty = false
            }
        } catch (_: Exception) {
            recentWatchSeasonNo = ""
            pbShowStatus = ""
            isRecentListEmpty = false // Default to false on exception
        }

        var progressPercentage = 0
        try {
            if (episdoeDetailsCallbacksListRefined.isNotEmpty()) {
                val arrayListEp = ArrayList<ContinueWatchingMoviesSeriesClass>()
                if (AppConst.seriesRecentList != null && AppConst.seriesRecentList.isNotEmpty()) {
                    for (recentEpisode in AppConst.seriesRecentList) {
                        if (recentEpisode != null) {
                            val mySubOne = ContinueWatchingMoviesSeriesClass().apply {
                                seriesID = recentEpisode.seriesID
                                episodeNumber = recentEpisode.episodeID
                                id = recentEpisode.episodeID
                                movieElapsedTime = recentEpisode.episodeElapsedTime
                                seriesElapsedTime = recentEpisode.episodeElapsedTime.toString()
                                movieDuration = recentEpisode.episodeTotalDuration
                                seriesDurationSec = recentEpisode.episodeTotalDuration.toString()
                                seriesCover = recentEpisode.episodeThumbnail
                                mainSeriesImage = recentEpisode.episodeThumbnail

                                streamIcon = recentEpisode.episodeThumbnail
                                recentlyWatchedStatus = recentEpisode.isLastWatched
                                seasonNumber = Common.parseIntZero(recentEpisode.seasonNum)
                                streamType = "series"
                            }
                            arrayListEp.add(mySubOne)
                        }
                    }
                }

                for (i in episdoeDetailsCallbacksListRefined.indices) {
                    if (isRecentListEmpty) {
                        if (arrayList.isNotEmpty() && episdoeDetailsCallbacksListRefined[i].id == arrayList[0].id.toString()) {
                            recentWatchSeasonNo =
                                "S${episdoeDetailsCallbacksListRefined[i].seasonNumber}:E${episdoeDetailsCallbacksListRefined[i].episodeNumber}"
                            FirstSeasonNumber =
                                episdoeDetailsCallbacksListRefined[i].seasonNumber ?: 0
                            play_resume_button_episodeID = episdoeDetailsCallbacksListRefined[i].id ?: ""
                            play_resume_button_containerExtension = episdoeDetailsCallbacksListRefined[i].containerExtension ?: ""
                            play_resume_button_episodeName = episdoeDetailsCallbacksListRefined[i].title ?: ""
                            play_resume_button_streamIcon = episdoeDetailsCallbacksListRefined[i].movieImage ?: ""
                            play_resume_button_seasonNumber = episdoeDetailsCallbacksListRefined[i].seasonNumber ?: FirstSeasonNumber
                            val x: Long = try {
                                arrayList[0].movieElapsedTime ?: 0L
                            } catch (_: Exception) {
                                0L
                            }
                            val y: Long = try {
                                arrayList[0].movieDuration ?: 0L
                            } catch (_: Exception) {
                                0L
                            }
                            try {
                                play_resume_button_seek_time =
                                    TimeUnit.SECONDS.toMillis(arrayList[0].movieElapsedTime ?: 0L).toInt()
                            } catch (_: Exception) {
                            }
                            val xy = x.toFloat().div(y.toFloat())
                            val z = xy.times(100)
                            progressPercentage = try {
                                Math.round(z)
                            } catch (_: Exception) {
                                0
                            }
                            if (progressPercentage != 0) {
                                pbProgressStatus = progressPercentage.toString()
                                pbShowStatus = "visible"
                            } else {
                                pbProgressStatus = progressPercentage.toString()
                                pbShowStatus = "gone"
                            }
                        }
                    }
                    if (episdoeDetailsCallbacksListRefined[i].seasonNumber == FirstSeasonNumber) {
                        val singleSeasonEpisodeCallback = episdoeDetailsCallbacksListRefined[i]
                        if (arrayListEp.isNotEmpty()) {
                            for (s in arrayListEp.indices) {
                                if (episdoeDetailsCallbacksListRefined[i].id == arrayListEp[s].id.toString()) {
                                    singleSeasonEpisodeCallback.elapsed_time = arrayListEp[s].seriesElapsedTime
                                    val x: Long = try {
                                        arrayListEp[s].movieElapsedTime ?: 0L
                                    } catch (_: Exception) {
                                        0L
                                    }
                                    val y: Long = try {
                                        arrayListEp[s].movieDuration ?: 0L
                                    } catch (_: Exception) {
                                        0L
                                    }
                                    val xy = x.toFloat().div(y.toFloat())
                                    val z = xy.times(100)
                                    progressPercentage = try {
                                        Math.round(z)
                                    } catch (_: Exception) {
                                        0
                                    }
                                    singleSeasonEpisodeCallback.duration_sec = arrayListEp[s].movieDuration.toString()
                                    singleSeasonEpisodeCallback.episode_watched_percentage = progressPercentage
                                    break
                                }
                                if (!isRecentListEmpty) {
                                    singleSeasonEpisodeCallback.elapsed_time = ""
                                    singleSeasonEpisodeCallback.episode_watched_percentage = 0
                                }
                            }
                        } else {
                            if (!isRecentListEmpty) {
                                singleSeasonEpisodeCallback.elapsed_time = ""
                                progressPercentage =0
                                singleSeasonEpisodeCallback.episode_watched_percentage = progressPercentage
                            }
                        }

                        singleSeasonEpisodes.add(singleSeasonEpisodeCallback)
                    }
                }

                if (singleSeasonEpisodes.size>0) {
                    if (!isRecentListEmpty) {
                        play_resume_button_episodeID = singleSeasonEpisodes[0].id ?: ""
                        play_resume_button_containerExtension = singleSeasonEpisodes[0].containerExtension ?: ""
                        play_resume_button_episodeName = singleSeasonEpisodes[0].title ?: ""
                        val elapsedTimeSec = singleSeasonEpisodes[0].elapsed_time?:"0"
                        play_resume_button_seek_time = Common.parseIntZero(elapsedTimeSec)
                        play_resume_button_streamIcon = singleSeasonEpisodes[0].movieImage ?: ""
                        play_resume_button_seasonNumber = singleSeasonEpisodes[0].seasonNumber ?: FirstSeasonNumber
                    }
                    Common.episodeList = episdoeDetailsCallbacksListRefined
                    Common.currentSeasonEpisodeList = singleSeasonEpisodes
                    try {
                        finalResultList.add(recentWatchSeasonNo)
                        finalResultList.add(pbShowStatus)
                        finalResultList.add(pbProgressStatus)
                    } catch (_: Exception) {}
                }
            }
        } catch (_: Exception) {}
        try {
            if (finalResultList.isNotEmpty()) {
                if (finalResultList[0].isNotEmpty()) {
                    binding?.tvSeasonEpisode?.text = finalResultList[0]
                    binding?.tvSeasonEpisode?.visibility = View.VISIBLE
                }
                if (finalResultList[1].isNotEmpty()) {
                    if (finalResultList[1] == "gone") {
                        binding?.pbButtonRecentWatch?.visibility = View.GONE
                    } else if (finalResultList[1] == "visible") {
                        binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                    }
                }
                if (finalResultList[2].isNotEmpty()) {
                    if (finalResultList[2] != "0") {
                        binding?.pbButtonRecentWatch?.progress =
                            Common.parseIntZero(finalResultList[2])
                        binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                        binding?.tvWatchNow?.text = resources.getString(R.string.small_resume)
                    } else {
                        binding?.tvWatchNow?.text = resources.getString(R.string.watch_now)
                        if (binding?.pbButtonRecentWatch?.visibility == View.VISIBLE) {
                            binding?.pbButtonRecentWatch?.progress =
                                Common.parseIntZero(finalResultList[2])
                            binding?.pbButtonRecentWatch?.visibility = View.GONE
                        }
                    }
                }
            }
            if (episodesAdapter!=null && binding?.rvEpisodes != null) {
                episodesAdapter!!.notifyDataSetChanged()
            }
            binding?.tvSeasons?.text = "${resources.getString(R.string.season_number)} $FirstSeasonNumber"
            binding?.tvEpisodes?.text = "${resources.getString(R.string.episodes)} (${singleSeasonEpisodes.size})"
        }catch (_:Exception){}
    }

}
