/*
 * Fetches the Xtream categories and stream lists for live TV, movies and series, and hands each
 * parsed list to PlayerApiInterface. All six public methods go through one generic request helper.
 * The helper gets a Retrofit service, enqueues the given call, and calls atStart before and
 * onFinish after every attempt. Each method supplies its own success and failure callbacks. The
 * six calls are independent, so the caller decides their order and may run them together.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context
import com.bravovik.smarterspro.interfaces.PlayerApiInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Downloads the live, VOD and series categories and streams of the Xtream panel for ImportDataActivity.
class PlayerApiPresenter(private val context: Context, private val playerApiInterface: PlayerApiInterface) {

    /**
     * call builds the Retrofit Call from a service, onSuccess takes the parsed body, and onError
     * takes a message. The message is INVALID_REQUEST for a missing service or an HTTP problem,
     * and the exception text for a network failure.
     */
    private fun <T> request(
        call: (RetrofitPost) -> Call<T>,
        onSuccess: (T?) -> Unit,
        onError: (String?) -> Unit
    ) {
        playerApiInterface.atStart()
        val retrofitPost = Common.retrofitObject(context)?.create(RetrofitPost::class.java)
        // With no service, onFinish still runs before onError, so a progress indicator opened by
        // atStart is closed.
        if (retrofitPost == null) {
            playerApiInterface.onFinish()
            onError(AppConst.INVALID_REQUEST)
            return
        }
        call(retrofitPost).enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                playerApiInterface.onFinish()
                // A 2xx answer with a null body is treated as an error, the same as a non-2xx
                // status.
                if (response.isSuccessful && response.body() != null) onSuccess(response.body())
                else onError(AppConst.INVALID_REQUEST)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                playerApiInterface.onFinish()
                onError(t.message)
            }
        })
    }

    /**
     * Each public method is only a pairing of one RetrofitPost call with its success and failure
     * callbacks.
     */
    fun getLiveStreamCat(username: String?, password: String?) = request(
        { it.liveStreamCategories(AppConst.CONTENT_TYPE, username, password) },
        { playerApiInterface.getLiveStreamCategories(it) }, { playerApiInterface.getLiveStreamCatFailed(it) })

    fun getLiveStreams(username: String?, password: String?) = request(
        { it.liveStreams(AppConst.CONTENT_TYPE, username, password) },
        { playerApiInterface.getLiveStreams(it) }, { playerApiInterface.getLiveStreamFailed(it) })

    fun getVODStreamCat(username: String?, password: String?) = request(
        { it.vodCategories(AppConst.CONTENT_TYPE, username, password) },
        { playerApiInterface.getVODStreamCategories(it) }, { playerApiInterface.getVODStreamCatFailed(it) })

    fun getVODStreams(username: String?, password: String?) = request(
        { it.allVODStreams(AppConst.CONTENT_TYPE, username, password) },
        { playerApiInterface.getVODStreams(it) }, { playerApiInterface.getVODStreamsFailed(it) })

    fun getSeriesStreamCat(username: String?, password: String?) = request(
        { it.seriesCategory(AppConst.CONTENT_TYPE, username, password) },
        { playerApiInterface.getSeriesCategories(it) }, { playerApiInterface.getSeriesStreamCatFailed(it) })

    /**
     * Unlike the other five, a failed series list goes to the general onFailed callback.
     */
    fun getSeriesStream(username: String?, password: String?) = request(
        { it.allSeriesStreams(AppConst.CONTENT_TYPE, username, password) },
        { playerApiInterface.getSeriesStreams(it) }, { playerApiInterface.onFailed(it) })
}
