/*
 * Sends a single form POST to the SBP panel with the API credentials, the code and the playlist
 * details, and reports the outcome to a FirebaseInterface. The Retrofit service comes from
 * Common.retrofitObjectSBP. If that yields null, the failure callback fires at once and nothing is
 * sent.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context
import com.bravovik.smarterspro.callback.MobileCodeActiveCallBack
import com.bravovik.smarterspro.interfaces.FirebaseInterface
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Talks to the SBP panel: activates the TV showing the given code with this playlist.
class FirebasePresenter(private val context: Context, private val firebaseInterface: FirebaseInterface) {

    fun mobileCodeActivate(
        apiUsername: String, apiPassword: String, timeStamp: String, sc: String, code: String,
        username: String?, password: String?, anyName: String, dns: String?, type: String?,
        m3uLink: String, billingId: Int, billingUser: String, billingPass: String
    ) {
        val retrofitPost = Common.retrofitObjectSBP(context)?.create(RetrofitPost::class.java)
        // Without a service there is no request, so the caller hears only
        // mobileCodeActivateFailed, with no reason.
        if (retrofitPost == null) {
            firebaseInterface.mobileCodeActivateFailed()
            return
        }
        retrofitPost.mobileCodeActivate(
            apiUsername, apiPassword, timeStamp, sc, code, username, password, anyName, dns, type,
            m3uLink, billingId, billingUser, billingPass
        ).enqueue(object : Callback<MobileCodeActiveCallBack> {
            override fun onResponse(call: Call<MobileCodeActiveCallBack>, response: Response<MobileCodeActiveCallBack>) {
                // Only a successful HTTP status with a non-null body counts as activation. An
                // error status, an empty body and a network failure all end in the same failure
                // callback, without detail.
                if (response.isSuccessful && response.body() != null) firebaseInterface.mobileCodeActivate(response.body())
                else firebaseInterface.mobileCodeActivateFailed()
            }

            override fun onFailure(call: Call<MobileCodeActiveCallBack>, t: Throwable) {
                firebaseInterface.mobileCodeActivateFailed()
            }
        })
    }
}
