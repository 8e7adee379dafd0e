package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Server details from the panel answer, all kept as the strings the JSON gives, ports and timezone
 * included.
 */
class ServerInfoCallback {

    @field:Expose
    @field:SerializedName("url")
    var url: String? = null

    @field:Expose
    @field:SerializedName("port")
    var port: String? = null

    @field:Expose
    @field:SerializedName("https_port")
    var httpsPort: String? = null

    /**
     * Filled from the "server_protocol" key; the property keeps its own spelling.
     */
    @field:Expose
    @field:SerializedName("server_protocol")
    var serverProtocal: String? = null

    @field:Expose
    @field:SerializedName("rtmp_port")
    var rtmpPort: String? = null

    @field:Expose
    @field:SerializedName("timezone")
    var timezone: String? = null
}
