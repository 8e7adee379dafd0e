/*
 * Receives TMDB lookups for one movie: search result, images, trailer, person, cast, cast images
 * and genre, each as its own nullable callback object. Only the two image requests have a failure
 * method, and it takes no argument.
 */
package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.callback.SearchTMDBMoviesCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBGenreCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.TMDBPersonInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback

interface SearchMoviesInterface : BaseInterface {
    fun getMovieInfo(searchTMDBMoviesCallback: SearchTMDBMoviesCallback?)
    fun getMovieImages(tmdbMovieImageCallback: TMDBMovieImageCallback?)
    fun getMovieImagesFailed()
    fun getTrailer(tmdbTrailerCallback: TMDBTrailerCallback?)
    fun getPerson(tmdbPersonInfoCallback: TMDBPersonInfoCallback?)
    fun getCasts(tmdbCastsCallback: TMDBCastsCallback?)
    fun getCastImages(tmdbCastsCallback: TMDBCastsCallback?)
    fun getCastImagesFailed()
    fun getGenre(tmdbGenreCallback: TMDBGenreCallback?)
}
