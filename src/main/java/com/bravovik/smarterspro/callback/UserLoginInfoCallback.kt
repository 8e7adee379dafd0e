package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserLoginInfoCallback {

    @field:Expose
    @field:SerializedName("username")
    var username: String? = null

    @field:Expose
    @field:SerializedName("password")
    var password: String? = null

    @field:Expose
    @field:SerializedName("auth")
    var auth: Int? = null

    @field:Expose
    @field:SerializedName("status")
    var status: String? = null

    @field:Expose
    @field:SerializedName("exp_date")
    var expDate: String? = null

    @field:Expose
    @field:SerializedName("is_trial")
    var isTrial: String? = null

    @field:Expose
    @field:SerializedName("active_cons")
    var activeCons: String? = null

    @field:Expose
    @field:SerializedName("created_at")
    var createdAt: String? = null

    @field:Expose
    @field:SerializedName("max_connections")
    var maxConnections: String? = null

    @field:Expose
    @field:SerializedName("allowed_output_formats")
    var allowedOutputFormats: List<String>? = null
}
