/*
 * Sends account, device and purchase requests to a billing server through Retrofit and reports
 * each outcome to a BillingInterface listener. Every public method follows one path. It signals
 * atStart (checkGPA skips this), builds the billing Retrofit instance from Common and creates the
 * RetrofitPost service. It then enqueues the call asynchronously and routes the result: a
 * successful non-null body goes to the listener's matching method, and anything else sends a
 * localized error string to onFailed. The presenter keeps no state besides the context and
 * listener passed in, so calls are independent and several can be in flight at once.
 */
package com.bravovik.smarterspro.presenter

import android.content.Context
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.BillingAddOrderCallback
import com.bravovik.smarterspro.callback.BillingCheckGPACallback
import com.bravovik.smarterspro.callback.BillingClearDevicesCallback
import com.bravovik.smarterspro.callback.BillingGetDevicesCallback
import com.bravovik.smarterspro.callback.BillingIsPurchasedCallback
import com.bravovik.smarterspro.callback.BillingLoginClientCallback
import com.bravovik.smarterspro.callback.BillingUpdateDevicesCallback
import com.bravovik.smarterspro.callback.RegisterClientCallback
import com.bravovik.smarterspro.interfaces.BillingInterface
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTIONLOGIN
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTION_ADD_CLEAR_DEVICES
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTION_ADD_ORDER
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTION_CHECK_GPA
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTION_CHECK_ORDER
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTION_GET_DEVICES
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTION_REGISTER
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_ACTION_UPDATE_DEVICE
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_API_KEY
import com.bravovik.smarterspro.utils.AppConst.BILLING_P_SECRET_KEY
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor values are nullable. With a null listener, requests are still sent but every
 * result is dropped by the safe calls. With a null context, Common.retrofitObjectBilling receives
 * null and onFailed is handed a null message.
 */
class BillingPresenter(private val context: Context?, private var billingApiInterface: BillingInterface?) {


    /**
     * Sends two random values: the shared Common.randomNumber and the caller's randomNumber. Both
     * travel with the API and secret key constants and the login action constant.
     */
    fun loginClient(
        email: String?,
        pass: String?,
        userIp: String?,
        randomNumber: String?,
        deviceId: String?
    ) {
        // atStart fires before the request is built, so the listener hears of the start even when
        // no request ends up being sent.
        billingApiInterface?.atStart()
        // If retrofitObjectBilling returns null, the let block is skipped and the ?.enqueue never
        // runs. In that case neither callback below fires, and the listener gets nothing after
        // atStart.
        Common.retrofitObjectBilling(context)?.let {
            val service = it.create(RetrofitPost::class.java)
            // Arguments are passed by position, so their order must match the parameter order of
            // RetrofitPost.loginClient. Here email and deviceId sit between the API key and the
            // secret key, and pass and userIp come after the action constant.
            service?.loginClient(
                BILLING_P_API_KEY,
                email,
                deviceId,
                BILLING_P_SECRET_KEY,
                Common.randomNumber,
                randomNumber,
                pass,
                BILLING_P_ACTIONLOGIN,
                userIp
            )
        }?.enqueue(object : Callback<BillingLoginClientCallback> {
            // Covers transport failures and any errors Retrofit raises while building or parsing
            // the call. The Throwable is discarded, so the listener only ever sees the generic
            // something_wrong text.
            override fun onFailure(call: Call<BillingLoginClientCallback>, t: Throwable) {
                billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<BillingLoginClientCallback>,
                response: Response<BillingLoginClientCallback>
            ) {
                // Both checks are needed. A 2xx reply with an empty body still goes to onFailed.
                // For a non-2xx reply such as HTTP 500, Retrofit leaves body() null, so it also
                // reaches onFailed rather than loginClientResponse.
                if (response.body() != null && response.isSuccessful)
                    billingApiInterface?.loginClientResponse(response.body())
                else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

        })
    }

    /**
     * Takes appSiteId as an Int and passes it through unchanged. Unlike loginClient, there is no
     * deviceId; the device is described by pesudoName and os.
     */
    fun updateDevice(
        pesudoName: String?,
        os: String?,
        appSiteId: Int,
        userIp: String?,
        userId: String?,
        randomNumber: String?
    ) {
        billingApiInterface?.atStart()
        Common.retrofitObjectBilling(context)?.let {
            val service = it.create(RetrofitPost::class.java)
            // Positional order matters here too. The caller's randomNumber goes last, after userIp
            // and userId, while Common.randomNumber stays in the fifth slot as in every other
            // method.
            service.updateDevice(
                BILLING_P_API_KEY,
                pesudoName,
                os,
                BILLING_P_SECRET_KEY,
                Common.randomNumber,
                appSiteId,
                BILLING_P_ACTION_UPDATE_DEVICE,
                userIp,
                userId,
                randomNumber
            )
        }?.enqueue(object : Callback<BillingUpdateDevicesCallback> {
            override fun onFailure(call: Call<BillingUpdateDevicesCallback>, t: Throwable) {
                billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<BillingUpdateDevicesCallback>,
                response: Response<BillingUpdateDevicesCallback>
            ) {
                // Same rule as the login response: only a successful, non-null body reaches
                // updateDevice, and every other outcome maps to the one failure string.
                if (response.body() != null && response.isSuccessful)
                    billingApiInterface?.updateDevice(response.body())
                else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

        })
    }

    /**
     * Fetches the device list for a user. Results arrive through getDevices on the listener, not
     * as a return value.
     */
    fun getDevices(
        deviceId: String?,
        userId: String?,
        randomNumber: String?,
        appSiteId: Int
    ) {
        billingApiInterface?.atStart()
        Common.retrofitObjectBilling(context)?.let {
            val service = it.create(RetrofitPost::class.java)
            // In this request the caller's randomNumber comes third, directly after deviceId, and
            // the action constant comes last. Swapping these positions would send the values under
            // the wrong parameters.
            service.getDevices(
                BILLING_P_API_KEY,
                deviceId,
                randomNumber,
                BILLING_P_SECRET_KEY,
                Common.randomNumber,
                userId,
                appSiteId,
                BILLING_P_ACTION_GET_DEVICES
            )
        }?.enqueue(object : Callback<BillingGetDevicesCallback> {
            override fun onFailure(call: Call<BillingGetDevicesCallback>, t: Throwable) {
                billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<BillingGetDevicesCallback>,
                response: Response<BillingGetDevicesCallback>
            ) {
                if (response.body() != null && response.isSuccessful)
                    billingApiInterface?.getDevices(response.body())
                else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

        })
    }

    /**
     * Sends both deviceId and androidId, plus userIp and appSiteId, with the clear-devices action
     * constant.
     */
    fun clearDevices(
        deviceId: String?,
        userId: String?,
        randomNumber: String?,
        userIp: String?,
        androidId: String?,
        appSiteId: Int
    ) {
        billingApiInterface?.atStart()
        Common.retrofitObjectBilling(context)?.let {
            val service = it.create(RetrofitPost::class.java)
            service.clearDevices(
                BILLING_P_API_KEY,
                deviceId,
                androidId,
                BILLING_P_SECRET_KEY,
                Common.randomNumber,
                userIp,
                userId,
                BILLING_P_ACTION_ADD_CLEAR_DEVICES,
                randomNumber,
                appSiteId
            )
        }?.enqueue(object : Callback<BillingClearDevicesCallback> {
            override fun onFailure(call: Call<BillingClearDevicesCallback>, t: Throwable) {
                billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<BillingClearDevicesCallback>,
                response: Response<BillingClearDevicesCallback>
            ) {
                // A successful body is delivered through clearDevicesResponse. The presenter does
                // not check the body's contents, so deciding whether anything was actually cleared
                // is left to the listener.
                if (response.body() != null && response.isSuccessful)
                    billingApiInterface?.clearDevicesResponse(response.body())
                else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

        })
    }


    /**
     * The trailing comma after userAgent is Kotlin syntax only and adds no parameter.
     */
    fun registerClient(
        userId: String?,
        userIp: String?,
        deviceId: String?,
        randomNumber: String?,
        userAgent: String?,
    ) {
        billingApiInterface?.atStart()
        Common.retrofitObjectBilling(context)?.let {
            val service = it.create(RetrofitPost::class.java)
            // The argument order differs from the other requests: userId and userAgent come first,
            // and the API key is only third. This call follows its own RetrofitPost.registerClient
            // signature rather than a shared layout.
            service?.registerClient(
                userId,
                userAgent,
                BILLING_P_API_KEY,
                Common.randomNumber,
                userIp,
                BILLING_P_SECRET_KEY,
                BILLING_P_ACTION_REGISTER,
                deviceId,
                randomNumber
            )
        }?.enqueue(object : Callback<RegisterClientCallback> {
            override fun onFailure(call: Call<RegisterClientCallback>, t: Throwable) {
                billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<RegisterClientCallback>,
                response: Response<RegisterClientCallback>
            ) {
                if (response.body() != null && response.isSuccessful)
                    billingApiInterface?.registerClientResponse(response.body())
                else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

        })
    }

    /**
     * Unlike every other method here, checkGPA does not call atStart. A listener that shows
     * progress from atStart therefore sees only the final checkGPAResponse or onFailed. No
     * caller-supplied random value is sent either, only Common.randomNumber.
     */
    fun checkGPA(
        androidId: String?,
        email: String?,
    ) {
        Common.retrofitObjectBilling(context)?.let {
            val service = it.create(RetrofitPost::class.java)
            service.checkGPA(
                BILLING_P_API_KEY,
                email,
                androidId,
                BILLING_P_SECRET_KEY,
                Common.randomNumber,
                BILLING_P_ACTION_CHECK_GPA
            )
        }?.enqueue(object : Callback<BillingCheckGPACallback> {
            override fun onFailure(call: Call<BillingCheckGPACallback>, t: Throwable) {
                billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<BillingCheckGPACallback>,
                response: Response<BillingCheckGPACallback>
            ) {
                // Failures share the same generic message as the other calls, so a listener cannot
                // tell which request failed from the text alone.
                if (response.body() != null && response.isSuccessful)
                    billingApiInterface?.checkGPAResponse(response.body())
                else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

        })
    }

    /**
     * subscriptionId is an Int, while ip, deviceInfo and osName are nullable strings forwarded as
     * given.
     */
    fun checkIsPurchased(
        ip: String?,
        orderId: String?,
        userId: String?,
        randomNumber: String?,
        androidId: String?,
        subscriptionId: Int,
        deviceInfo: String?,
        osName: String?
    ) {
        billingApiInterface?.atStart()
        Common.retrofitObjectBilling(context)?.let {
            val service = it.create(RetrofitPost::class.java)
            // The service method is named isPurchasedCheck, not checkIsPurchased. Ip and androidId
            // fill the second and third slots, and the order-related fields follow the action
            // constant.
            service.isPurchasedCheck(
                BILLING_P_API_KEY,
                ip,
                androidId,
                BILLING_P_SECRET_KEY,
                Common.randomNumber,
                randomNumber,
                orderId,
                BILLING_P_ACTION_CHECK_ORDER,
                userId,
                subscriptionId,
                deviceInfo,
                osName
            )
        }?.enqueue(object : Callback<BillingIsPurchasedCallback> {
            override fun onFailure(call: Call<BillingIsPurchasedCallback>, t: Throwable) {
                billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<BillingIsPurchasedCallback>,
                response: Response<BillingIsPurchasedCallback>
            ) {
                if (response.body() != null && response.isSuccessful)
                    billingApiInterface?.isPurchasedResponse(response.body())
                else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
            }

        })
    }

    /**
     * Here appSiteId is a String?, whereas updateDevice, getDevices and clearDevices take it as an
     * Int. Callers must convert it to match.
     */
    fun addOrder(
        androidId: String?,
        userId: String?,
        purchaseToken: String?,
        randomNumber: String?,
        deviceId: String?,
        subscriptionId: Int,
        deviceInfo: String?,
        osName: String?,
        appSiteId: String?,
    ) {
        billingApiInterface?.atStart()
        // This uses a single safe-call chain instead of let. A null at the Retrofit instance, the
        // created service or the returned call skips enqueue, with the same silent result after
        // atStart as the other methods.
        Common.retrofitObjectBilling(context)
            ?.create(RetrofitPost::class.java)?.addOrder(
                BILLING_P_API_KEY,
                androidId,
                deviceId,
                BILLING_P_SECRET_KEY,
                Common.randomNumber,
                randomNumber,
                userId,
                BILLING_P_ACTION_ADD_ORDER,
                purchaseToken,
                subscriptionId,
                deviceInfo,
                osName,
                appSiteId
            )?.enqueue(object : Callback<BillingAddOrderCallback> {
                override fun onFailure(call: Call<BillingAddOrderCallback>, t: Throwable) {
                    billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
                }

                override fun onResponse(
                    call: Call<BillingAddOrderCallback>,
                    response: Response<BillingAddOrderCallback>
                ) {
                    // A successful, non-null body is passed to addOrderResponse. Otherwise the
                    // listener receives the something_wrong string, or null if the context is
                    // null.
                    if (response.body() != null && response.isSuccessful)
                        billingApiInterface?.addOrderResponse(response.body())
                    else billingApiInterface?.onFailed(context?.resources?.getString(R.string.something_wrong))
                }

            })
    }

}
