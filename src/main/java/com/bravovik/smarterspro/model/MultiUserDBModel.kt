package com.bravovik.smarterspro.model

// A saved playlist (user) of the multi-user screen.
data class MultiUserDBModel(
    var name: String? = "",
    var username: String? = "",
    var password: String? = "",
    var magportal: String? = "",
    var type: String? = "",
    var magportal2: String? = "",
    var m3uLink: String? = "",
    var epgUrl: String? = "",
    var playlistIcon: String? = ""
)
