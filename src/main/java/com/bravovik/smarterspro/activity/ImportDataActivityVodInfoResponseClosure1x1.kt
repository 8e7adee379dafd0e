/*
 * Builds a recent-movies record for the movie currently open in ImportDataActivity and saves it
 * through the activity's database handler, as a suspending function object that takes a
 * CoroutineScope. Most fields come from AtomicReference holders that the caller fills before
 * invoking it, and each is read only when invoke runs. The rest come straight from the activity's
 * current-movie properties.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Implementing suspend (CoroutineScope) -> Unit? lets an instance be passed wherever a suspending
 * lambda with a scope receiver is expected.
 */
internal class ImportDataActivityVodInfoResponseClosure1x1(
    private val activity: ImportDataActivity,
    private val movieDirector: AtomicReference<String?>,
    private val backdropPathFinal: AtomicReference<String?>,
    private val cast: AtomicReference<String?>,
    private val description: AtomicReference<String?>,
    private val genere: AtomicReference<String?>,
    private val releaseDate: AtomicReference<String?>,
    private val youtubeTrailer: AtomicReference<String?>,
    private val rating: AtomicReference<String?>,
    private val finalDuration: AtomicReference<String?>,
    private val duration: AtomicReference<Int?>,
    private val videoQualityName: AtomicReference<String?>,
    private val channelLayout: AtomicReference<String?>,
    private val tmdbMovieNameFilePath: String?
) : suspend (CoroutineScope) -> Unit? {

    // Stores the current movie's details in the recent movies table; null when no DB handler is available.
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val recentMoviesInfoModel = RecentMoviesInfoModel()
        recentMoviesInfoModel.name = activity.currentMovieInfoName
        recentMoviesInfoModel.director = movieDirector.get()
        recentMoviesInfoModel.backdropPath = backdropPathFinal.get()
        recentMoviesInfoModel.cast = cast.get()
        // Concatenating with an empty string turns the stream ID into text.
        recentMoviesInfoModel.streamID = "" + activity.currentMovieInfoStreamID
        recentMoviesInfoModel.description = description.get()
        recentMoviesInfoModel.genre = genere.get()
        recentMoviesInfoModel.categoryID = activity.currentMovieInfoCategoryID
        recentMoviesInfoModel.releaseDate = releaseDate.get()
        recentMoviesInfoModel.youtubeTrailer = youtubeTrailer.get()
        recentMoviesInfoModel.rating = rating.get()
        recentMoviesInfoModel.duration = finalDuration.get()
        // lastModified receives the Int duration as text, so 5400 becomes "5400", and a null
        // reference yields "null".
        recentMoviesInfoModel.lastModified = "" + duration.get()
        recentMoviesInfoModel.containerExtension = activity.currentMovieContainerExtension
        recentMoviesInfoModel.type = "movies"
        recentMoviesInfoModel.videoQualityName = videoQualityName.get()
        // The audio quality name is taken from the channel layout value.
        recentMoviesInfoModel.audioQualityName = channelLayout.get()
        recentMoviesInfoModel.cover = activity.currentMovieCover
        recentMoviesInfoModel.url = activity.currentMovieURL
        recentMoviesInfoModel.num = activity.currentMovieNum
        // A null file path is stored as an empty string, so this field is never null.
        recentMoviesInfoModel.tmdbMovieNameFilePath = tmdbMovieNameFilePath ?: ""
        // Copying the property into a local lets Kotlin smart-cast it, so the null check and the
        // insert see the same handler.
        val liveStreamDBHandler: LiveStreamDBHandler? = activity.liveStreamDBHandler
        return if (liveStreamDBHandler != null) {
            liveStreamDBHandler.addToRecentMoviesSeriesInfoTable(recentMoviesInfoModel)
            Unit
        } else {
            null
        }
    }
}
