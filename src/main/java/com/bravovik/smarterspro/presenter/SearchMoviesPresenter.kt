/*
 * Each public method sends one TMDB request through a Retrofit service built fresh for that call,
 * using the key in AppConst.TMDB_API_KEY. The method first calls atStart on searchMoviesInterface,
 * then enqueues the call and returns right away. When the answer arrives, onFinish is called,
 * followed by either a result method or a failure method on the same interface. The class keeps no
 * state beyond its two constructor fields, so several requests can be in flight at once. Each
 * request pairs its own atStart with its own onFinish, and one request does not cancel another.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context

import com.bravovik.smarterspro.callback.SearchTMDBMoviesCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBGenreCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.TMDBPersonInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback
import com.bravovik.smarterspro.interfaces.SearchMoviesInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is used only to build the Retrofit object, and every outcome is reported to
 * searchMoviesInterface.
 */
class SearchMoviesPresenter(
    private val context: Context,
    private val searchMoviesInterface: SearchMoviesInterface
) {


    //get search movies
    fun getMovieInfo(query: String?) {

        // atStart runs before the service is built, so if Common.retrofitObjectTMDB returns null,
        // the !! throws NullPointerException out of this method after atStart has already been
        // reported.
        searchMoviesInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        // The call is nullable; if getMoviesInfo returns null, ?. skips enqueue and neither
        // callback below ever runs.
        val callApi: Call<SearchTMDBMoviesCallback>? =
            retrofitPost.getMoviesInfo(AppConst.TMDB_API_KEY, query)

        callApi?.enqueue(object : Callback<SearchTMDBMoviesCallback> {
            override fun onResponse(
                call: Call<SearchTMDBMoviesCallback>,
                response: Response<SearchTMDBMoviesCallback>
            ) {

                // onFinish comes before the branch test, so the loading state closes on every
                // outcome this callback handles.
                searchMoviesInterface.onFinish()

                // isSuccessful means an HTTP 2xx status; in that case body() is passed on as it
                // is, even if it is null.
                if (response.isSuccessful)
                    searchMoviesInterface.getMovieInfo(response.body())
                else if (response.body() == null)
                    // For a non-2xx status Retrofit's body() is null, so this branch normally
                    // runs; for example, a 404 ends here with the fixed INVALID_REQUEST text, not
                    // the server's error body.
                    searchMoviesInterface.onFailed(AppConst.INVALID_REQUEST)
            }

            override fun onFailure(call: Call<SearchTMDBMoviesCallback>, t: Throwable) {

                searchMoviesInterface.onFinish()
                // onFailure covers transport errors and responses that could not be converted.
                // t.message can be null, and it is passed on unchanged.
                searchMoviesInterface.onFailed(t.message)
            }
        })
    }

    /**
     * Follows the same steps as getMovieInfo, with "en" sent as the third argument to
     * getMovieImages.
     */
    fun getMovieImages(movie_id: String) {

        searchMoviesInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        val callApi: Call<TMDBMovieImageCallback>? =
            retrofitPost.getMovieImages(movie_id, AppConst.TMDB_API_KEY, "en")

        callApi?.enqueue(object : Callback<TMDBMovieImageCallback> {
            override fun onResponse(
                call: Call<TMDBMovieImageCallback>,
                response: Response<TMDBMovieImageCallback>
            ) {

                searchMoviesInterface.onFinish()

                if (response.isSuccessful)
                    searchMoviesInterface.getMovieImages(response.body())
                else if (response.body() == null)
                    // Image failures go to a separate callback that takes no message, so an HTTP
                    // error here looks the same as the network failure below.
                    searchMoviesInterface.getMovieImagesFailed()
            }

            override fun onFailure(call: Call<TMDBMovieImageCallback>, t: Throwable) {

                searchMoviesInterface.onFinish()
                // A transport failure here also carries no message, unlike onFailed in the other
                // methods.
                searchMoviesInterface.getMovieImagesFailed()
            }
        })
    }

    /**
     * Follows the same flow, keyed by an integer movie id; the parsed trailer body goes to
     * getTrailer on the interface.
     */
    fun getTrailer(movieId: Int) {

        searchMoviesInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        val callApi: Call<TMDBTrailerCallback>? =
            retrofitPost.getTrailer(movieId, AppConst.TMDB_API_KEY)

        callApi?.enqueue(object : Callback<TMDBTrailerCallback> {
            override fun onResponse(
                call: Call<TMDBTrailerCallback>,
                response: Response<TMDBTrailerCallback>
            ) {

                searchMoviesInterface.onFinish()

                if (response.isSuccessful)
                    searchMoviesInterface.getTrailer(response.body())
                else if (response.body() == null)
                    searchMoviesInterface.onFailed(AppConst.INVALID_REQUEST)
            }

            override fun onFailure(call: Call<TMDBTrailerCallback>, t: Throwable) {

                searchMoviesInterface.onFinish()
                searchMoviesInterface.onFailed(t.message)
            }
        })
    }

    /**
     * personId is nullable and goes to getPersonInfo as it is, with "images" as the third
     * argument.
     */
    fun getPersonInfo(personId: String?) {

        searchMoviesInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        val callApi: Call<TMDBPersonInfoCallback>? =
            retrofitPost.getPersonInfo(personId, AppConst.TMDB_API_KEY, "images")

        callApi?.enqueue(object : Callback<TMDBPersonInfoCallback> {
            override fun onResponse(
                call: Call<TMDBPersonInfoCallback>,
                response: Response<TMDBPersonInfoCallback>
            ) {

                searchMoviesInterface.onFinish()

                if (response.isSuccessful)
                    // The result is delivered through getPerson, not a method named after this
                    // one.
                    searchMoviesInterface.getPerson(response.body())
                else if (response.body() == null)
                    searchMoviesInterface.onFailed(AppConst.INVALID_REQUEST)
            }

            override fun onFailure(call: Call<TMDBPersonInfoCallback>, t: Throwable) {

                searchMoviesInterface.onFinish()
                searchMoviesInterface.onFailed(t.message)
            }
        })
    }

    /**
     * Fetches the cast list for one movie id and reports errors through the shared onFailed path.
     */
    fun getCasts(movieId: Int) {

        searchMoviesInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        val callApi: Call<TMDBCastsCallback>? =
            retrofitPost.getCasts(movieId, AppConst.TMDB_API_KEY)

        callApi?.enqueue(object : Callback<TMDBCastsCallback> {
            override fun onResponse(
                call: Call<TMDBCastsCallback>,
                response: Response<TMDBCastsCallback>
            ) {

                searchMoviesInterface.onFinish()

                if (response.isSuccessful)
                    searchMoviesInterface.getCasts(response.body())
                else if (response.body() == null)
                    searchMoviesInterface.onFailed(AppConst.INVALID_REQUEST)
            }

            override fun onFailure(call: Call<TMDBCastsCallback>, t: Throwable) {

                searchMoviesInterface.onFinish()
                searchMoviesInterface.onFailed(t.message)
            }
        })
    }

    /**
     * Sends the same getCasts request as getCasts, but routes the outcome to getCastImages or
     * getCastImagesFailed. The caller can therefore handle the same data as images, with a failure
     * that carries no message.
     */
    fun getCastsImages(movieId: Int) {

        searchMoviesInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        val callApi: Call<TMDBCastsCallback>? =
            retrofitPost.getCasts(movieId, AppConst.TMDB_API_KEY)

        callApi?.enqueue(object : Callback<TMDBCastsCallback> {
            override fun onResponse(
                call: Call<TMDBCastsCallback>,
                response: Response<TMDBCastsCallback>
            ) {

                searchMoviesInterface.onFinish()

                if (response.isSuccessful)
                    searchMoviesInterface.getCastImages(response.body())
                else if (response.body() == null)
                    // This is reached for a non-2xx status, which makes HTTP errors and the
                    // network failure below indistinguishable to the caller.
                    searchMoviesInterface.getCastImagesFailed()
            }

            override fun onFailure(call: Call<TMDBCastsCallback>, t: Throwable) {

                searchMoviesInterface.onFinish()
                searchMoviesInterface.getCastImagesFailed()
            }
        })
    }

    /**
     * Looks up one genre by integer id and delivers it through getGenre, following the same flow
     * as the other methods.
     */
    fun getGenre(genreId: Int) {

        searchMoviesInterface.atStart()
        val retrofitPost: RetrofitPost =
            Common.retrofitObjectTMDB(context)!!.create(RetrofitPost::class.java)

        val callApi: Call<TMDBGenreCallback>? =
            retrofitPost.getGenre(genreId, AppConst.TMDB_API_KEY)

        callApi?.enqueue(object : Callback<TMDBGenreCallback> {
            override fun onResponse(
                call: Call<TMDBGenreCallback>,
                response: Response<TMDBGenreCallback>
            ) {

                searchMoviesInterface.onFinish()

                if (response.isSuccessful)
                    searchMoviesInterface.getGenre(response.body())
                else if (response.body() == null)
                    // A non-2xx genre response is reported with the fixed INVALID_REQUEST text.
                    searchMoviesInterface.onFailed(AppConst.INVALID_REQUEST)
            }

            override fun onFailure(call: Call<TMDBGenreCallback>, t: Throwable) {

                searchMoviesInterface.onFinish()
                // The throwable's message, possibly null, is the only detail the caller receives
                // about the failure.
                searchMoviesInterface.onFailed(t.message)
            }
        })
    }
}
