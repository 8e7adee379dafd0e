package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// What every billing-panel answer carries: the result, a message and the hash (sc) that proves it is the panel's.
open class BillingPanelCallback {

    @field:Expose
    @field:SerializedName("result")
    var result: String? = null

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null

    @field:Expose
    @field:SerializedName("sc")
    var sc: String? = null
}
