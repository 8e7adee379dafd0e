package com.bravovik.smarterspro.callback

import com.bravovik.smarterspro.pojo.BillingDeviceInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Billing panel answer: the devices signed in to the account.
class BillingGetDevicesCallback : BillingPanelCallback() {

    @field:Expose
    @field:SerializedName("data")
    var data: List<BillingDeviceInfo>? = null
}
