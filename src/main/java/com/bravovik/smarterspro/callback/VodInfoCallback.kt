/*
 * Gson model wrapping one VodInfoPojo read from the "info" JSON key.
 */
package com.bravovik.smarterspro.callback

import com.bravovik.smarterspro.pojo.VodInfoPojo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VodInfoCallback {


    /**
     * Stays null when the JSON has no "info" key.
     */
    @Expose
    @SerializedName("info")
    var info: VodInfoPojo? = null
}
