/*
 * Queries TMDB for TV shows: a search by name, the images of one show, and its cast. Each answer
 * goes to SearchTVShowsInterface. The three methods are independent and share one shape: atStart,
 * build the service from Common.retrofitObjectTMDB, enqueue the call, then onFinish before the
 * success or failure callback. Search and images report failure without a reason, while the cast
 * call passes INVALID_REQUEST or the exception message to onFailed.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchTVShowsPresenter(
    private val context: Context,
    private val searchTVShowsInterface: SearchTVShowsInterface
) {

    //search TV shows by name
    fun getTVShowsInfo(query: String?) {

        searchTVShowsInterface.atStart()
        // This needs Common.retrofitObjectTMDB to return a Retrofit object. The !! turns null into
        // a thrown exception instead of a failure callback.
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        // Retrofit URL-encodes the query text and leaves a null query out of the URL.
        retrofitPost.getTVShowsInfo(AppConst.TMDB_API_KEY, query).enqueue(object : Callback<SearchTMDBTVShowsCallback> {
            override fun onResponse(call: Call<SearchTMDBTVShowsCallback>, response: Response<SearchTMDBTVShowsCallback>) {
                searchTVShowsInterface.onFinish()
                // A 2xx answer with an empty body is reported the same way as an HTTP error.
                if (response.isSuccessful && response.body() != null)
                    searchTVShowsInterface.getTVShowsInfo(response.body())
                else searchTVShowsInterface.getTVShowsInfoFailed()
            }

            override fun onFailure(call: Call<SearchTMDBTVShowsCallback>, t: Throwable) {
                searchTVShowsInterface.onFinish()
                searchTVShowsInterface.getTVShowsInfoFailed()
            }
        })
    }

    fun getSeriesImages(tmdbId: String) {

        searchTVShowsInterface.atStart()
        // The same precondition applies here: a null TMDB Retrofit object throws at the !!.
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        // include_image_language set to en limits the images to those TMDB tags with that language
        // code.
        retrofitPost.getSeriesImages(tmdbId, AppConst.TMDB_API_KEY, "en").enqueue(object : Callback<TMDBMovieImageCallback> {
            override fun onResponse(call: Call<TMDBMovieImageCallback>, response: Response<TMDBMovieImageCallback>) {
                searchTVShowsInterface.onFinish()
                if (response.isSuccessful && response.body() != null)
                    searchTVShowsInterface.getSeriesImages(response.body())
                else searchTVShowsInterface.getSeriesImagesFailed()
            }

            override fun onFailure(call: Call<TMDBMovieImageCallback>, t: Throwable) {
                searchTVShowsInterface.onFinish()
                searchTVShowsInterface.getSeriesImagesFailed()
            }
        })
    }

    fun getTVShowsCast(tmdbId: String) {

        searchTVShowsInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        // The tv/{tmdbId}/credits answer is parsed into the same TMDBCastsCallback that the movie
        // credits call uses.
        retrofitPost.getTVShowsCast(tmdbId, AppConst.TMDB_API_KEY).enqueue(object : Callback<TMDBCastsCallback> {
            override fun onResponse(call: Call<TMDBCastsCallback>, response: Response<TMDBCastsCallback>) {
                searchTVShowsInterface.onFinish()
                if (response.isSuccessful && response.body() != null)
                    searchTVShowsInterface.getTVShowCasts(response.body())
                else searchTVShowsInterface.onFailed(AppConst.INVALID_REQUEST)
            }

            override fun onFailure(call: Call<TMDBCastsCallback>, t: Throwable) {
                searchTVShowsInterface.onFinish()
                // A network failure passes the exception's own message, which may be null.
                searchTVShowsInterface.onFailed(t.message)
            }
        })
    }
}
