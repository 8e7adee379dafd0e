package com.bravovik.smarterspro.callback

import r7.a_2 as Expose
import r7.c_2 as SerializedName

class LoginCallback {

    @field:Expose
    @field:SerializedName("server_info")
    var serverInfo: ServerInfoCallback? = null

    @field:Expose
    @field:SerializedName("user_info")
    @set:JvmName("setUserInfo")
    var userLoginInfo: UserLoginInfoCallback? = null

}
