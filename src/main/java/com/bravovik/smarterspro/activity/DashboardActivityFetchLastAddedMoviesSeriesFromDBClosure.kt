/*
 * Loads recently added movies and series on the IO dispatcher and converts them into
 * RecentMoviesInfoModel entries for the activity's lists and view model. It also splits the
 * database's last-added posters into movie and series lists, and from those it rebuilds the home
 * poster list. Only after that work finishes does it log the time elapsed since the shared start
 * mark and call setupViewPager, so the pager is built after the lists are filled.
 */
package com.bravovik.smarterspro.activity

import android.util.Log
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DashboardActivityFetchLastAddedMoviesSeriesFromDBClosure(private val startMilliSecond: AtomicReference<Long?>,
    private val activity: DashboardActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // All database reads and shared-list writes below run on the IO dispatcher. This suspend
        // call returns only when the block is done.
        withContext(Dispatchers.IO) {
            val tempMoviesList: ArrayList<LiveStreamsDBModel> =
                activity.liveStreamDBHandler!!.getAllLiveStreasWithCategoryId(
                    "-5", "movie", ""
                )
            val tempSeriesList: ArrayList<SeriesDBModel> =
                activity.liveStreamDBHandler!!.getAllSeriesStreamsWithCategoryId("-5", "")
            // The return values of these two calls are not used, so their effect reaches the next
            // step only through the lists passed in. The getFirst10 results are what get
            // converted.
            activity.removeFirst3Movies(tempMoviesList)
            activity.removeFirst3Series(tempSeriesList)
            val tempMoviesList2 = activity.getFirst10Movies(tempMoviesList)
            val tempSeriesList2 = activity.getFirst10Series(tempSeriesList)
            // One try wraps the whole loop, so a failing item, such as a null num hitting !!,
            // stops the rest of the movie conversion. Entries already added stay in the activity's
            // list.
            try {
                for (i in tempMoviesList2.indices) {
                    val recentMoviesInfoModel = RecentMoviesInfoModel()
                    recentMoviesInfoModel.cover = tempMoviesList2[i].streamIcon
                    recentMoviesInfoModel.name = tempMoviesList2[i].name
                    recentMoviesInfoModel.streamID = tempMoviesList2[i].streamId
                    recentMoviesInfoModel.categoryID = tempMoviesList2[i].categoryId
                    recentMoviesInfoModel.containerExtension = tempMoviesList2[i].contaiinerExtension
                    recentMoviesInfoModel.num = Common.parseIntZero(tempMoviesList2[i].num!!)
                    recentMoviesInfoModel.duration = tempMoviesList2[i].movieDuraton.toString()
                    recentMoviesInfoModel.rating = tempMoviesList2[i].ratingFromTen
                    recentMoviesInfoModel.type = "movies"
                    recentMoviesInfoModel.tmdbID = tempMoviesList2[i].tmdbID
                    recentMoviesInfoModel.youtubeTrailer = tempMoviesList2[i].youtubeTrailer
                    activity.recentMoviesInfoModelList.add(recentMoviesInfoModel)
                }
            } catch (_: Exception) {
            }
            // Series entries follow the same rule where one failure stops the rest. Each stores
            // seriesID as text in streamID and is tagged "series".
            try {
                for (i in tempSeriesList2.indices) {
                    val recentMoviesInfoModel = RecentMoviesInfoModel()
                    recentMoviesInfoModel.num = Common.parseIntZero(tempSeriesList2[i].num!!)
                    recentMoviesInfoModel.name = tempSeriesList2[i].name
                    recentMoviesInfoModel.streamID = tempSeriesList2[i].seriesID.toString()
                    recentMoviesInfoModel.cover = tempSeriesList2[i].cover
                    recentMoviesInfoModel.description = tempSeriesList2[i].plot
                    recentMoviesInfoModel.cast = tempSeriesList2[i].cast
                    recentMoviesInfoModel.director = tempSeriesList2[i].director
                    recentMoviesInfoModel.genre = tempSeriesList2[i].genre
                    recentMoviesInfoModel.releaseDate = tempSeriesList2[i].releaseDate
                    recentMoviesInfoModel.lastModified = tempSeriesList2[i].last_modified
                    recentMoviesInfoModel.rating = tempSeriesList2[i].rating
                    recentMoviesInfoModel.categoryID = tempSeriesList2[i].categoryId
                    recentMoviesInfoModel.youtubeTrailer = tempSeriesList2[i].youTubeTrailer
                    recentMoviesInfoModel.backdropPath = tempSeriesList2[i].backdrop
                    recentMoviesInfoModel.type = "series"
                    activity.recentSeriesInfoModelList.add(recentMoviesInfoModel)
                }
            } catch (_: Exception) {
            }
            // The view model is handed the activity's two lists after both conversions, whether or
            // not those conversions completed.
            activity.viewModel.updateListMovies(activity.recentMoviesInfoModelList)
            activity.viewModel.updateListSeries(activity.recentSeriesInfoModelList)
            AppConst.homeFragmentPosterList = activity.liveStreamDBHandler!!.lastAddedMoviesSeriesFromDB
            var j = 0
            if (AppConst.homeFragmentPosterList.size > j) {
                while (j < AppConst.homeFragmentPosterList.size) {
                    // Each poster must be a RecentMoviesInfoModel. The type prefix "movies" sends
                    // it to the movie list, and every other type, null included, goes to the
                    // series list.
                    val recentMoviesInfoModel = AppConst.homeFragmentPosterList[j] as RecentMoviesInfoModel
                    if (recentMoviesInfoModel.type?.startsWith("movies") == true) {
                        AppConst.moviesFragmentPosterList.add(AppConst.homeFragmentPosterList[j])
                    } else {
                        AppConst.seriesFragmentPosterList.add(AppConst.homeFragmentPosterList[j])
                    }
                    j++
                }
            }
            // Home posters: at most two movies followed by at most two series
            AppConst.homeFragmentPosterList.clear()
            // Example: with 5 movie posters and 1 series poster, the home list becomes movie 0,
            // movie 1, series 0. A list of exactly two goes through addAll and gives the same
            // result.
            val movieListSize = AppConst.moviesFragmentPosterList.size
            if (movieListSize > 2) {
                for (k in 0..1) {
                    AppConst.homeFragmentPosterList.add(AppConst.moviesFragmentPosterList[k])
                }
            } else {
                AppConst.homeFragmentPosterList.addAll(AppConst.moviesFragmentPosterList)
            }
            val seriesListSize = AppConst.seriesFragmentPosterList.size
            if (seriesListSize > 2) {
                for (k in 0..1) {
                    AppConst.homeFragmentPosterList.add(AppConst.seriesFragmentPosterList[k])
                }
            } else {
                AppConst.homeFragmentPosterList.addAll(AppConst.seriesFragmentPosterList)
            }
        }
        // This runs after the IO block returns, back in the caller's context. startMilliSecond
        // must hold a value, or this line throws.
        val milliSecond3 = System.currentTimeMillis() - startMilliSecond.get()!!
        Log.e("speedTesting", ("milli dashboard: $milliSecond3"))
        activity.setupViewPager()
    }
}
