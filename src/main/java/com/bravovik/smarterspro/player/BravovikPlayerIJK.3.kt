package com.bravovik.smarterspro.player

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.VodInfoCallback
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {

    private var context: Context? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null

    private var callSeries: Call<q7.f_2>? = null
    private var callSeriesImages: Call<TMDBMovieImageCallback>? = null
    private var callTVShowsInfo: Call<SearchTMDBTVShowsCallback>? = null
    private var callMovieImage: Call<TMDBMovieImageCallback>? = null
    private var callMovies: Call<VodInfoCallback>? = null

    private var okHttpClient: OkHttpClient? = null
    private var okHttpClientTMDB: OkHttpClient? = null

    private var openedStreamId: Int = -1
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback>? = null
    lateinit var tmdbMovieNameFilePath: String

    private var ref: DatabaseReference? = null

    companion object {
        var lockEnabled = false
    }

    private fun deleteRecentlyWatchedMovieStatusInFirebase(streamID: String) {
        var rootNodeAddress = ""
        try {
            rootNodeAddress = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (ignored: Exception) {
        }
        try {
            ref?.child(rootNodeAddress)
                ?.child(AppConst.PARENT_PATH_RECENT)
                ?.child(AppConst.CHILD_PATH_MOVIES)
                ?.child(streamID)
                ?.removeValue()
        } catch (ignored: Exception) {
        }
    }

    // Position of the movie with the given stream id, or 0 when it is not in the list.
    private fun getIndexOfMovies(allMovies: ArrayList<LiveStreamsDBModel>?, streamID: Int): Int {
        allMovies?.indices!!.forEach {
            if (allMovies[it].streamId!!.let { str1 -> Common.parseIntZero(str1) } == streamID)
                return it
        }
        return 0
    }

    private fun fetchMoviePoster() {
        try {
            callMovieImage?.cancel()
            callMovies?.cancel()
            okHttpClient?.dispatcher()?.cancelAll()
            okHttpClientTMDB?.dispatcher()?.cancelAll()
        } catch (ignored: Exception) {
        }

        var smarterProMoviesList: LiveStreamsDBModel? =
            Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(openedStreamId.toString(), "movie")

        if (smarterProMoviesList == null) {
            smarterProMoviesList = LiveStreamsDBModel()
        }

        val streamIcon = smarterProMoviesList.streamIcon ?: ""

        if (tmdbMovieNameFilePath.isEmpty()) {
            val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
            val password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "") ?: ""
            val retrofit = retrofitObject()
            val apiService = retrofit?.create(RetrofitPost::class.java)!!
            callMovies = apiService?.vodInfo(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_VOD_INFO, openedStreamId)
            callMovies?.enqueue(object : Callback<VodInfoCallback> {
                override fun onFailure(call: Call<VodInfoCallback>, t: Throwable) {
                    showMovieSeriesImage(streamIcon, false)
                }

                override fun onResponse(
                    call: Call<VodInfoCallback>,
                    response: Response<VodInfoCallback>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            val movieInfo = response.body()?.info
                            val tmdbId = movieInfo?.tmdb_id
                            if (tmdbId == null || tmdbId.isEmpty()) {
                                showMovieSeriesImage(streamIcon, false)
                                return
                            }

                            val movieImageRetrofit = retrofitObjectTMDB()
                            val movieImageApiService = movieImageRetrofit?.create(RetrofitPost::class.java)!!
                            callMovieImage = movieImageApiService?.getMovieImages(tmdbId.toString(), AppConst.TMDB_API_KEY, "en")
                            callMovieImage?.enqueue(object : Callback<TMDBMovieImageCallback> {
                                override fun onResponse(
                                    call: Call<TMDBMovieImageCallback>,
                                    response: Response<TMDBMovieImageCallback>
                                ) {
                                    val backdrops = response.body()?.backdrops
                                    if (response.isSuccessful && !backdrops.isNullOrEmpty()) {
                                        val filePath = backdrops[0]?.filePath
                                        if (!filePath.isNullOrEmpty()) {
                                            showMovieSeriesImage(filePath, true)
                                            return
                                        }
                                    }
                                    showMovieSeriesImage(streamIcon, false)
                                }

                                override fun onFailure(call: Call<TMDBMovieImageCallback>, t: Throwable) {
                                    showMovieSeriesImage(streamIcon, false)
                                }
                            })
                            return

                        } catch (ignored: Exception) {
                        }
                    }
                    showMovieSeriesImage(streamIcon, false)
                }
            })
        } else {
            showMovieSeriesImage(tmdbMovieNameFilePath, true)
        }
    }

    private fun fetchSeriesPoster() {
        var coverBig = ""
        var cover = ""
        var seriesId = ""
        var seriesName = ""
        try {
            val mListSeasons = Common.getSeasonsList()
            if (mListSeasons != null && mListSeasons.size > 0) {
                val index = getIndexOfSeries(liveListDetailAvailableSeries, Common.parseIntZero(VideoInfo.myObj.episodeId!!))
                seriesId = liveListDetailAvailableSeries?.get(index)?.seriesId ?: ""
                seriesName = liveListDetailAvailableSeries?.get(index)?.series_name ?: ""
                val allSeasons = mListSeasons.size
                for (i in 0 until allSeasons) {
                    if (mListSeasons[i]?.seasonNumber == liveListDetailAvailableSeries!![index]?.seasonNumber) {
                        cover = mListSeasons[i]?.cover!!
                        coverBig = mListSeasons[i]?.coverBig!!
                        break
                    }
                }
            }
        } catch (ignored: Exception) {
            stopSeasonPosterRunnable()
        }

        try {
            callSeries?.cancel()
            callTVShowsInfo?.cancel()
            callSeriesImages?.cancel()
            okHttpClient?.dispatcher()?.cancelAll()
            okHttpClientTMDB?.dispatcher()?.cancelAll()
        } catch (ignored: Exception) {
        }

        if (tmdbMovieNameFilePath.isEmpty()) {
            val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
            val password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "") ?: ""
            try {
                val retrofit = retrofitObject()
                val apiService = retrofit?.create(RetrofitPost::class.java)
                callSeries = apiService?.seasonsEpisode(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_SERIES_INFO, seriesId)
                callSeries?.enqueue(object : Callback<q7.f_2> {
                    override fun onResponse(
                        call: Call<q7.f_2>,
                        response: Response<q7.f_2>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            try {
                                val rawData = response.body()
                                var jsonObject = JSONObject()
                                var jsonObjectInfo = JSONObject()
                                if (rawData != null) {
                                    try {
                                        jsonObject = JSONObject(rawData.toString())
                                    } catch (ignored: Exception) {
                                    }

                                    var tmdb = ""

                                    // The TMDB id of the series sits under "info" -> "tmdb".
                                    try {
                                        if (jsonObject.has("info")) {
                                            val seriesObject = jsonObject.get("info")
                                            if (seriesObject is JSONObject) {
                                                jsonObjectInfo = jsonObject.getJSONObject("info")
                                            }
                                        }
                                        if (jsonObjectInfo.has("tmdb")) {
                                            tmdb = jsonObjectInfo.getString("tmdb")
                                        }
                                    } catch (exception: Exception) {
                                        tmdb = ""
                                    }

                                    if (tmdb.isEmpty()) {
                                        requestTVShowsInfo(seriesName, coverBig, cover)
                                        return
                                    }

                                    requestSeriesImages(tmdb, coverBig, cover)
                                }
                            } catch (exception: Exception) {
                                when {
                                    coverBig != "" -> showMovieSeriesImage(coverBig, false)
                                    cover != "" -> showMovieSeriesImage(cover, false)
                                }
                            }
                        } else {
                            when {
                                coverBig != "" -> showMovieSeriesImage(coverBig, false)
                                cover != "" -> showMovieSeriesImage(cover, false)
                            }
                        }
                    }

                    override fun onFailure(call: Call<q7.f_2>, t: Throwable) {
                        when {
                            coverBig != "" -> showMovieSeriesImage(coverBig, false)
                            cover != "" -> showMovieSeriesImage(cover, false)
                        }
                    }
                })
            } catch (exception: Exception) {
                when {
                    coverBig != "" -> showMovieSeriesImage(coverBig, false)
                    cover != "" -> showMovieSeriesImage(cover, false)
                }
            }
        } else {
            showMovieSeriesImage(tmdbMovieNameFilePath, true)
        }
    }
}
