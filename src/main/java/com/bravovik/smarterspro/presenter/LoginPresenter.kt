/*
 * Checks Xtream credentials against the saved server and routes the answer to one of two sets of
 * LoginInterface callbacks. Both public entry points share one private path. The multiDns flag
 * chooses validateloginMultiDNS and magFailedtoLoginMultiDNS over validateLogin and
 * magFailedtoLogin. atStart is called first, and onFinish is called before every outcome,
 * including the case with no Retrofit object.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context
import com.bravovik.smarterspro.callback.LoginCallback
import com.bravovik.smarterspro.interfaces.LoginInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginPresenter(private val loginInterface: LoginInterface, private val context: Context) {

    // Xtream login (player_api.php without action) on the saved server
    fun validateLogin(username: String?, password: String?) {
        login(username, password, false)
    }

    fun validateLoginMultiDns(username: String?, password: String?) {
        login(username, password, true)
    }

    /**
     * The multiDns flag only decides which callbacks receive the result. The request itself is the
     * same in both modes.
     */
    private fun login(username: String?, password: String?, multiDns: Boolean) {
        loginInterface.atStart()
        val retrofitPost = Common.retrofitObject(context)?.create(RetrofitPost::class.java)
        // A missing Retrofit object is reported with a null message, unlike the HTTP and network
        // failures below.
        if (retrofitPost == null) {
            loginInterface.onFinish()
            failed(null, multiDns)
            return
        }
        retrofitPost.validateLogin(AppConst.CONTENT_TYPE, username, password)
            .enqueue(object : Callback<LoginCallback> {
                override fun onResponse(call: Call<LoginCallback>, response: Response<LoginCallback>) {
                    loginInterface.onFinish()
                    // An error status or a null body passes response.message(), the HTTP reason
                    // text, to the failure path.
                    if (response.isSuccessful && response.body() != null) {
                        if (multiDns) loginInterface.validateloginMultiDNS(response.body(), AppConst.VALIDATE_LOGIN)
                        else loginInterface.validateLogin(response.body(), AppConst.VALIDATE_LOGIN)
                    } else failed(response.message(), multiDns)
                }

                override fun onFailure(call: Call<LoginCallback>, t: Throwable) {
                    loginInterface.onFinish()
                    failed(t.message, multiDns)
                }
            })
    }

    /**
     * Sends a failure to the callback that matches the login mode. The message may be null.
     */
    private fun failed(message: String?, multiDns: Boolean) {
        if (multiDns) loginInterface.magFailedtoLoginMultiDNS(message)
        else loginInterface.magFailedtoLogin(message)
    }
}
