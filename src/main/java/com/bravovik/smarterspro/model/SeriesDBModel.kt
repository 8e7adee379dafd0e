/*
 * Holds one series entry as a data class whose properties are all mutable and nullable, so
 * equality, hashing and copy cover every field.
 */
package com.bravovik.smarterspro.model

/**
 * Fields default to 0 or an empty string, yet null may still be assigned later; seasons, rating
 * and dates are plain strings.
 */
data class SeriesDBModel(
    var idAuto: Int? = 0,

    var num: String? = "",

    var name: String? = "",

    var streamType: String? = "",

    var seriesID: Int? = 0,

    var cover: String? = "",

    var plot: String? = "",

    var cast: String? = "",

    var director: String? = "",

    var genre: String? = "",

    var releaseDate: String? = "",

    var last_modified: String? = "",

    var rating: String? = "",

    var categoryId: String? = "",

    var backdrop: String? = "",

    var seasons: String? = "",

    var loginType: String? = "",

    var url: String? = "",

    var youTubeTrailer: String? = "",

    var categoryName: String? = "",

    var typeName: String? = "",
)
