/*
 * TV show counterpart of the movie search contract. Series images reuse TMDBMovieImageCallback,
 * and cast and trailer reuse the movie callback types. Failure methods exist only for show info
 * and images.
 */
package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.TMDBTVShowsInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback

interface SearchTVShowsInterface : BaseInterface {
    fun getTVShowsInfo(searchTMDBTVShowsCallback: SearchTMDBTVShowsCallback?)
    fun getTVShowsInfoFailed()
    fun getSeriesImages(tmdbMovieImageCallback: TMDBMovieImageCallback?)
    fun getSeriesImagesFailed()
    fun getTVShowsGenreAndDirector(tmdbTVShowsInfoCallback: TMDBTVShowsInfoCallback?)
    fun getTVShowCasts(tmdbCastsCallback: TMDBCastsCallback?)
    fun getTrailerTVShows(tmdbTrailerCallback: TMDBTrailerCallback?)
}
