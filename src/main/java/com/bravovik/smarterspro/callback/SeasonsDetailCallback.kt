package com.bravovik.smarterspro.callback

// A season of a series (from the panel's get_series_info "seasons").
class SeasonsDetailCallback {
    var airDate: String? = null
    var episodeCount: Int? = null
    var id: Int? = null
    var name: String? = null
    var overview: String? = null
    var seasonNumber: Int? = null
    var cover: String? = null
    var coverBig: String? = null
}
