package com.bravovik.smarterspro.callback

import com.bravovik.smarterspro.pojo.VodInfoPojo
import r7.a_2 as Expose
import r7.c_2 as SerializedName

class VodInfoCallback {


    @Expose
    @SerializedName("info")
    var info: VodInfoPojo? = null
}
