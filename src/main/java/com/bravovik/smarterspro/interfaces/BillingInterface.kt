/*
 * Contract the billing screen's presenter reports to. BaseInterface covers start, finish and
 * failure, and atProcess is an extra progress step. Each server response has one method that takes
 * its parsed callback object, and any of these may be null. Registration, login, purchase check,
 * the device list and clearing it, orders and the GPA check each get their own method.
 */
package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.callback.BillingAddOrderCallback
import com.bravovik.smarterspro.callback.BillingCheckGPACallback
import com.bravovik.smarterspro.callback.BillingClearDevicesCallback
import com.bravovik.smarterspro.callback.BillingGetDevicesCallback
import com.bravovik.smarterspro.callback.BillingIsPurchasedCallback
import com.bravovik.smarterspro.callback.BillingLoginClientCallback
import com.bravovik.smarterspro.callback.BillingUpdateDevicesCallback
import com.bravovik.smarterspro.callback.RegisterClientCallback

interface BillingInterface : BaseInterface {
    fun atProcess()
    fun registerClientResponse(registerClientCallback: RegisterClientCallback?)
    fun loginClientResponse(loginClientCallback: BillingLoginClientCallback?)
    fun isPurchasedResponse(isPurchasedCallback: BillingIsPurchasedCallback?)
    fun getDevices(getDevicesCallback: BillingGetDevicesCallback?)
    fun updateDevice(updateDeviceCallback: BillingUpdateDevicesCallback?)
    fun addOrderResponse(addOrderCallback: BillingAddOrderCallback?)
    fun checkGPAResponse(checkGPACallback: BillingCheckGPACallback?)
    fun clearDevicesResponse(clearDevicesCallback: BillingClearDevicesCallback?)
}
