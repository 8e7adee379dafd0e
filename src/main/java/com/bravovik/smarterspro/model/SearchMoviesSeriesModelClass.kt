/*
 * Holds one movie or series search result as a mutable data record whose fields default to empty
 * text or zero.
 */
package com.bravovik.smarterspro.model

/**
 * Every field except epgChannelID is nullable, so callers may assign null despite the defaults;
 * equality and hashCode use all fields, so mutating one changes both.
 */
data class SearchMoviesSeriesModelClass(
    var name: String? = "",
    var num: Int? = 0,
    var director: String? = "",
    var cast: String? = "",
    var releaseDate: String? = "",
    var rating: String? = "",
    var description: String? = "",
    var genre: String? =  "",
    var backdropPath: String? = "",
    var type: String? = "",
    var streamID: String? = "",
    var categoryID: String? = "",
    var containerExtension: String? = "",
    var duration: String? = "",
    var videoQualityName: String? = "",
    var audioQualityName: String? = "",
    var cover: String? = "",
    var url: String? = "",
    var lastModified: String? = "",
    var youtubeTrailer: String? = "",
    var seasons: Int? = 0,
    var epgChannelID: String = ""
)
