package com.bravovik.smarterspro.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// A device registered on the billing panel account.
class BillingDeviceInfo {

    @field:Expose
    @field:SerializedName("devicename")
    var devicename: String? = null

    @field:Expose
    @field:SerializedName("mac")
    var mac: String? = null
}
