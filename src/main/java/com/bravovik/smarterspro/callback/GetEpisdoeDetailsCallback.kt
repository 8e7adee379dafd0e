package com.bravovik.smarterspro.callback

// An episode of a series (from the panel's get_series_info "episodes"), with the watch progress the app adds.
class GetEpisdoeDetailsCallback {
    var id: String? = null
    var seasonNumber: Int? = null
    var episodeNumber: Int? = null
    var title: String? = null
    var image: String? = null
    var directSource: String? = null
    var added: String? = null
    var customSid: String? = null
    var containerExtension: String? = null
    var categoryId: String? = null
    var movieImage: String? = null
    var width: String? = null
    var audioChannel: String? = null
    var rating: String? = null
    var duration: String? = null
    var duration_sec: String? = null
    var desc: String? = null
    var seriesId: String? = null
    var mainSeriesImg: String? = null
    var series_num: String? = null
    var series_name: String? = null
    var elapsed_time: String? = null
    var episode_watched_percentage: Int? = null
}
