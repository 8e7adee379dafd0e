/*
 * A Gson-read answer with the same result, message and sc keys as BillingPanelCallback, but held
 * in read-only vals and not derived from it.
 */
package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileCodeActiveCallBack {

    @field:Expose
    @field:SerializedName("result")
    val result: String? = null

    @field:Expose
    @field:SerializedName("message")
    val message: String? = null

    @field:Expose
    @field:SerializedName("sc")
    val sc: String? = null
}
