package com.bravovik.smarterspro.activity

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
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
    private val episdoeDetailsCallbacksList =
        ArrayList<GetEpisdoeDetailsCallback>()

    private var episdoeDetailsCallbacksListRefined =
        ArrayList<GetEpisdoeDetailsCallback>()
    private val seasonsDetailCallbacks1 =
        ArrayList<SeasonsDetailCallback>()
    private val seasonsArray = java.util.ArrayList<Int>()
    private val singleSeasonEpisodes =
        java.util.ArrayList<GetEpisdoeDetailsCallback>()
    private var seriesID: String? = null
    private var containerExtension: String? = null
    private var title: String? = null
    private var FirstSeasonNumber = 0
    private var context: Context? = null
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var play_resume_button_seasonNumber = 0
    private var play_resume_button_seek_time = 0
    private var play_resume_button_episodeID = ""
    private var play_resume_button_containerExtension = ""
    private var play_resume_button_episodeName = ""
    private var play_resume_button_streamIcon = ""

    fun set_episode_data() {
        try {
            episdoeDetailsCallbacksListRefined =
                episdoeDetailsCallbacksList

            if (binding?.rvEpisodes != null && episdoeDetailsCallbacksListRefined.size != 0) {

                Common.episodeList = episdoeDetailsCallbacksListRefined;
                var match = false;
                FirstSeasonNumber = episdoeDetailsCallbacksListRefined.get(0).seasonNumber!!
                singleSeasonEpisodes.clear();
                seasonsArray.clear();
                binding?.clSeasons?.setVisibility(View.VISIBLE)
                val continueWatchingMoviesSeriesClasses: java.util.ArrayList<ContinueWatchingMoviesSeriesClass?> =
                    ArrayList<ContinueWatchingMoviesSeriesClass?>()
                for (i in AppConst.seriesRecentList.indices) {
                    if (AppConst.seriesRecentList.get(i).seriesID.equals(seriesID) && AppConst.seriesRecentList.get(
                            i
                        ).isLastWatched == "true"
                    ) {
                        val continueWatchingMoviesSeriesClass: ContinueWatchingMoviesSeriesClass =
                            ContinueWatchingMoviesSeriesClass()
                        continueWatchingMoviesSeriesClass.seriesID = AppConst.seriesRecentList.get(
                            i
                        ).seriesID
                        continueWatchingMoviesSeriesClass.episodeNumber = AppConst.seriesRecentList.get(
                            i
                        ).episodeID
                        continueWatchingMoviesSeriesClass.id = AppConst.seriesRecentList.get(
                            i
                        ).episodeID
                        continueWatchingMoviesSeriesClass.movieElapsedTime = AppConst.seriesRecentList.get(
                            i
                        ).episodeElapsedTime
                        continueWatchingMoviesSeriesClass.movieDuration = AppConst.seriesRecentList.get(
                            i
                        ).episodeTotalDuration
                        continueWatchingMoviesSeriesClass.seriesCover =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.mainSeriesImage =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.streamIcon =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.movieImage =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.recentlyWatchedStatus =
                            AppConst.seriesRecentList.get(i).isLastWatched
                        continueWatchingMoviesSeriesClass.name =
                            AppConst.seriesRecentList.get(i).episodeName
                        continueWatchingMoviesSeriesClass.seasonNumber =
                            Common.parseIntZero(AppConst.seriesRecentList.get(i).seasonNum)
                        continueWatchingMoviesSeriesClass.streamType = "series"
                        continueWatchingMoviesSeriesClasses.add(continueWatchingMoviesSeriesClass)
                        break
                    }
                }

                if (continueWatchingMoviesSeriesClasses.size > 0) {
                    match = true
                } else {
                    binding?.tvSeasons?.text =
                        context?.getString(R.string.season_number) + " " + FirstSeasonNumber
                    binding?.tvSeasonEpisode?.text = "S" + FirstSeasonNumber + ":" + "E" + 1
                    binding?.tvSeasonEpisode?.setVisibility(View.VISIBLE);
                    binding?.pbButtonRecentWatch?.setVisibility(View.GONE)

                }

                val continueWatchingRecentEpisodes: java.util.ArrayList<ContinueWatchingMoviesSeriesClass?> =
                    java.util.ArrayList<ContinueWatchingMoviesSeriesClass?>()
                for (i in AppConst.seriesRecentList.indices) {
                    val continueWatchingMoviesSeriesClass: ContinueWatchingMoviesSeriesClass =
                        ContinueWatchingMoviesSeriesClass()
                    continueWatchingMoviesSeriesClass.seriesID = AppConst.seriesRecentList.get(
                        i
                    ).seriesID
                    continueWatchingMoviesSeriesClass.episodeNumber = AppConst.seriesRecentList.get(
                        i
                    ).episodeID
                    continueWatchingMoviesSeriesClass.id = AppConst.seriesRecentList.get(
                        i
                    ).episodeID
                    continueWatchingMoviesSeriesClass.movieElapsedTime = AppConst.seriesRecentList.get(
                        i
                    ).episodeElapsedTime
                    continueWatchingMoviesSeriesClass.seriesElapsedTime =
                        AppConst.seriesRecentList.get(i).episodeElapsedTime.toString() + ""
                    continueWatchingMoviesSeriesClass.movieDuration = AppConst.seriesRecentList.get(
                        i
                    ).episodeTotalDuration
                    continueWatchingMoviesSeriesClass.seriesDurationSec =
                        AppConst.seriesRecentList.get(i).episodeTotalDuration.toString() + ""
                    continueWatchingMoviesSeriesClass.seriesCover =
                        AppConst.seriesRecentList.get(i).episodeThumbnail
                    continueWatchingMoviesSeriesClass.mainSeriesImage =
                        AppConst.seriesRecentList.get(i).episodeThumbnail
                    continueWatchingMoviesSeriesClass.streamIcon =
                        AppConst.seriesRecentList.get(i).episodeThumbnail
                    continueWatchingMoviesSeriesClass.recentlyWatchedStatus =
                        AppConst.seriesRecentList.get(i).isLastWatched
                    continueWatchingMoviesSeriesClass.seasonNumber =
                        Common.parseIntZero(AppConst.seriesRecentList.get(i).seasonNum)
                    continueWatchingMoviesSeriesClass.streamType = "series"
                    continueWatchingRecentEpisodes.add(continueWatchingMoviesSeriesClass)
                }

                for (l in episdoeDetailsCallbacksListRefined.indices) {
                    //If the recently watched episode is found, show its season and take the resume state from it.
                    if (match) {
                        if (episdoeDetailsCallbacksListRefined.get(l).id!!.equals(
                                java.lang.String.valueOf(
                                    (continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).id
                                )
                            )
                        ) {
                            FirstSeasonNumber = episdoeDetailsCallbacksListRefined.get(l).seasonNumber!!
                            binding?.tvSeasons?.text =
                                context?.getString(R.string.season_number) + " " + FirstSeasonNumber
                            binding?.tvWatchNow?.text = resources.getString(R.string.small_resume);
                            binding?.tvSeasonEpisode?.text = "S" + FirstSeasonNumber + ":" + "E" + episdoeDetailsCallbacksListRefined.get(
                                l
                            ).episodeNumber
                            binding?.tvSeasonEpisode?.setVisibility(View.VISIBLE);

                            try {
                                play_resume_button_episodeID =
                                    episdoeDetailsCallbacksListRefined.get(l).id ?: ""
                            } catch (e: Exception) {

                            }
                            play_resume_button_containerExtension =
                                episdoeDetailsCallbacksListRefined.get(l).containerExtension!!
                            play_resume_button_episodeName = episdoeDetailsCallbacksListRefined.get(l).title!!
                            play_resume_button_streamIcon = episdoeDetailsCallbacksListRefined.get(l).movieImage!!
                            play_resume_button_seasonNumber = episdoeDetailsCallbacksListRefined.get(l).seasonNumber!!
                            if (binding?.pbButtonRecentWatch != null) {
                                var elapsedTime: Long = 0
                                var duration: Long = 0
                                try {
                                    elapsedTime =
                                        (continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).movieElapsedTime!!
                                    duration =
                                        (continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).movieDuration!!
                                    try {
                                        play_resume_button_seek_time =
                                            TimeUnit.SECONDS.toMillis((continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).movieElapsedTime!!)
                                                .toInt()
                                    } catch (e: Exception) {
                                    }
                                } catch (e: Exception) {
                                    duration = 0
                                }
                                var total = 0
                                try {
                                    total = Math.round(elapsedTime.toFloat() / duration * 100)
                                } catch (e: Exception) {
                                }
                                if (total != 0) {
                                    binding?.pbButtonRecentWatch?.progress = total
                                    binding?.pbButtonRecentWatch?.setVisibility(
                                        View.VISIBLE
                                    )
                                } else {
                                    binding?.pbButtonRecentWatch?.progress = total
                                    binding?.pbButtonRecentWatch?.setVisibility(View.GONE)
                                }
                            }
                        }
                    }
                }

                for (j in episdoeDetailsCallbacksListRefined.indices) {
                    if (episdoeDetailsCallbacksListRefined.get(j).seasonNumber!! == FirstSeasonNumber) {
                        val episodeCallback = episdoeDetailsCallbacksListRefined.get(j)
                        //Setting recently watched data.
                        for (k in continueWatchingRecentEpisodes.indices) {
                            if (episdoeDetailsCallbacksListRefined.get(j).id!!.equals(
                                    (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).id.toString() + ""
                                )
                            ) {
                                episodeCallback.elapsed_time = (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).seriesElapsedTime
                                var duration: Long = 0
                                duration = try {
                                    (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).movieDuration!!
                                } catch (e: Exception) {
                                    0
                                }
                                var percentDuration = 0
                                percentDuration = try {
                                    Math.round(
                                        ((continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).movieElapsedTime!!.toFloat() / duration * 100).toFloat()
                                    )
                                } catch (e: Exception) {
                                    0
                                }
                                episodeCallback.episode_watched_percentage =
                                    percentDuration
                                episodeCallback.duration_sec =
                                    (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).movieDuration.toString() + ""
                                break
                            }
                        }
                        singleSeasonEpisodes.add(episodeCallback)


                    }

                    if (!seasonsArray.contains(episdoeDetailsCallbacksListRefined.get(j).seasonNumber)) {
                        seasonsArray.add(episdoeDetailsCallbacksListRefined.get(j).seasonNumber!!)
                    }

                }
                //Show the arrow that opens the season list only when there is more than one season.
                if (!seasonsArray.isEmpty()) {
                    if (seasonsArray.size > 1) {
                        binding?.ivSeasonsArrow?.visibility = View.VISIBLE
                    }
                    else
                        binding?.ivSeasonsArrow?.visibility = View.GONE
                }


                if (singleSeasonEpisodes.size > 0)
                    binding?.tvEpisodes?.text =
                        resources.getString(R.string.episodes) + " (" + singleSeasonEpisodes.size + ")"

                //Without a recently watched episode, resume starts at the first episode of the season.
                if (!match) {
                    if (singleSeasonEpisodes.size > 0) {
                        try {
                            play_resume_button_episodeID = singleSeasonEpisodes[0].id!!;
                        } catch (e: Exception) {
                        }
                        play_resume_button_containerExtension =
                            singleSeasonEpisodes.get(0).containerExtension!!
                        play_resume_button_episodeName = singleSeasonEpisodes.get(0).title!!
                        var elapsedTime = "0"
                        try {
                            elapsedTime = singleSeasonEpisodes.get(0).elapsed_time!!
                        } catch (e: Exception) {
                        }
                        play_resume_button_seek_time = Common.parseIntZero(elapsedTime)
                        play_resume_button_streamIcon = singleSeasonEpisodes.get(0).movieImage!!
                        play_resume_button_seasonNumber = singleSeasonEpisodes.get(0).seasonNumber!!
                    }
                }
                Common.episodeList = episdoeDetailsCallbacksListRefined;

                if (seasonsDetailCallbacks1.size > 0)
                    Common.seasonsList = seasonsDetailCallbacks1;
                Common.currentSeasonEpisodeList = singleSeasonEpisodes;
                setEpisodesAdapter(false)

            }
            binding?.rvEpisodesShimmer?.d()
            binding?.rvEpisodesShimmer?.setAnimation(fade_out)
            binding?.rvEpisodesShimmer?.setVisibility(View.GONE)
            binding?.rvEpisodes?.setAnimation(fade_in)
            binding?.rvEpisodes?.setVisibility(View.VISIBLE)
        } catch (e: Exception) {
        }
    }
}
