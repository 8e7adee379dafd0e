/*
 * Copies the series details currently held on the activity into a RecentMoviesInfoModel, tagged
 * with type "series". It then hands the model to the database handler's recent movies and series
 * table. There is no dispatcher switch, so the write runs on whatever context invokes this
 * coroutine body. The result is null when the handler is null, otherwise the handler's Unit
 * result.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityGetSeriesEpisodeInfoResponseClosure1x1(
    private val activity: ImportDataActivity,
    private val tmdbSeriesNameFilePath: String
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val recentMoviesInfoModel = RecentMoviesInfoModel()
        // Every field is read at call time, so the activity's current series state must be filled
        // in before this runs.
        recentMoviesInfoModel.name = activity.currentSeriesInfoName
        recentMoviesInfoModel.director = activity.currentSeriesInfoDirector
        recentMoviesInfoModel.backdropPath = activity.currentSeriesInfoBackdrop
        recentMoviesInfoModel.cast = activity.currentSeriesInfoCast
        recentMoviesInfoModel.streamID = activity.currentSeriesInfoSeriesID.toString()
        recentMoviesInfoModel.description = activity.currentSeriesInfoPlot
        recentMoviesInfoModel.genre = activity.currentSeriesInfoGenre
        recentMoviesInfoModel.categoryID = activity.currentSeriesInfoCategoryID
        recentMoviesInfoModel.releaseDate = activity.currentSeriesReleaseDate
        recentMoviesInfoModel.rating = activity.currentSeriesInfoRating
        recentMoviesInfoModel.type = "series"
        recentMoviesInfoModel.url = activity.currentMovieURL
        // The seasons value is the number of entries in seasonsArray, not a value read from a
        // series field.
        recentMoviesInfoModel.seasons = activity.seasonsArray.size
        recentMoviesInfoModel.cover = activity.currentSeriesInfoCover
        recentMoviesInfoModel.youtubeTrailer = activity.currentSeriesInfoTrailer
        recentMoviesInfoModel.lastModified = activity.currentSeriesInfoLastModified
        recentMoviesInfoModel.num = activity.currentSeriesNum
        // The constructor-supplied path is the only value here not taken from the activity.
        recentMoviesInfoModel.tmdbMovieNameFilePath = tmdbSeriesNameFilePath
        return activity.liveStreamDBHandler?.addToRecentMoviesSeriesInfoTable(recentMoviesInfoModel)
    }
}
