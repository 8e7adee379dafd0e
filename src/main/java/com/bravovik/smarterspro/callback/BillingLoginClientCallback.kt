package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillingLoginClientCallback {

    @field:Expose
    @field:SerializedName("result")
    var result: String? = null

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null

    @field:Expose
    @field:SerializedName("sc")
    var sc: String? = null

    @field:Expose
    @field:SerializedName("data")
    var data: Any? = null
}
