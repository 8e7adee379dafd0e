/*
 * Asks the Xtream panel for one series's seasons and episodes with get_series_info, and hands the
 * raw JsonElement to SeriesInterface, which does all the parsing. After atStart, the only signals
 * are getSeriesEpisodeInfo on success or seriesError with INVALID_REQUEST or the exception
 * message.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeriesPresenter(private val context: Context, private val seriesInterface: SeriesInterface) {

    // get_series_info: seasons and episodes of one series
    fun getSeriesEpisode(username: String?, password: String?, seriesId: String?) {
        seriesInterface.atStart()
        val retrofitPost = Common.retrofitObject(context)?.create(RetrofitPost::class.java)
        // Without a Retrofit service, the error is reported at once and no request is made.
        if (retrofitPost == null) {
            seriesInterface.seriesError(AppConst.INVALID_REQUEST)
            return
        }
        retrofitPost.seasonsEpisode(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_SERIES_INFO, seriesId)
            .enqueue(object : Callback<JsonElement> {
                // The body stays a generic JsonElement, so any JSON that parses reaches
                // getSeriesEpisodeInfo, whatever its shape.
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    if (response.isSuccessful && response.body() != null)
                        seriesInterface.getSeriesEpisodeInfo(response.body())
                    else seriesInterface.seriesError(AppConst.INVALID_REQUEST)
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    seriesInterface.seriesError(t.message)
                }
            })
    }
}
