/*
 * Gson model for a login response, holding nested server and user info objects.
 */
package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginCallback {

    @field:Expose
    @field:SerializedName("server_info")
    var serverInfo: ServerInfoCallback? = null

    /**
     * Setter is exposed to Java as setUserInfo instead of setUserLoginInfo.
     */
    @field:Expose
    @field:SerializedName("user_info")
    @set:JvmName("setUserInfo")
    var userLoginInfo: UserLoginInfoCallback? = null

}
