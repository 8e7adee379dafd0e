/*
 * Fetches one movie's details with get_vod_info and passes the parsed VodInfoCallback to
 * VodInterface. atStart is called first, then onFinish before the outcome on every path, then
 * either vodInfo or vodInfoError. A missing Retrofit object or an HTTP error gives
 * INVALID_REQUEST, and a network failure gives the exception message.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context
import com.bravovik.smarterspro.callback.VodInfoCallback
import com.bravovik.smarterspro.interfaces.VodInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VodPresenter(private val context: Context, private val vodInterface: VodInterface) {

    // get_vod_info of one movie
    fun vodInfo(username: String?, password: String?, streamId: Int) {
        vodInterface.atStart()
        val retrofitPost = Common.retrofitObject(context)?.create(RetrofitPost::class.java)
        if (retrofitPost == null) {
            vodInterface.onFinish()
            vodInterface.vodInfoError(AppConst.INVALID_REQUEST)
            return
        }
        // streamId is sent as vod_id, alongside action, username and password as query parameters.
        retrofitPost.vodInfo(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_VOD_INFO, streamId)
            .enqueue(object : Callback<VodInfoCallback> {
                override fun onResponse(call: Call<VodInfoCallback>, response: Response<VodInfoCallback>) {
                    vodInterface.onFinish()
                    if (response.isSuccessful && response.body() != null) vodInterface.vodInfo(response.body())
                    else vodInterface.vodInfoError(AppConst.INVALID_REQUEST)
                }

                override fun onFailure(call: Call<VodInfoCallback>, t: Throwable) {
                    vodInterface.onFinish()
                    vodInterface.vodInfoError(t.message)
                }
            })
    }
}
