package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One movie entry of the panel's VOD list as Gson reads it. addAllAvailableMovies copies it into a
 * streams row, turning null text into "".
 */
class VodStreamsCallback {

    @field:Expose
    @field:SerializedName("num")
    var num: String? = null

    @field:Expose
    @field:SerializedName("name")
    var name: String? = null

    /**
     * Not stored: the row's stream_type is set to "movie" whatever this holds.
     */
    @field:Expose
    @field:SerializedName("stream_type")
    var streamType: String? = null

    @field:Expose
    @field:SerializedName("stream_id")
    var streamId: String? = null

    @field:Expose
    @field:SerializedName("stream_icon")
    var streamIcon: String? = null

    @field:Expose
    @field:SerializedName("rating")
    var rating: String? = null

    /**
     * Cast to an integer for the recently-added orders, so non-numeric text sorts as 0.
     */
    @field:Expose
    @field:SerializedName("added")
    var added: String? = null

    @field:Expose
    @field:SerializedName("is_adult")
    var isAdult: String? = null

    @field:Expose
    @field:SerializedName("category_id")
    var categoryId: String? = null

    @field:Expose
    @field:SerializedName("container_extension")
    var containerExtension: String? = null

    /**
     * Stored in the url column of the streams row.
     */
    @field:Expose
    @field:SerializedName("direct_source")
    var directSource: String? = null

    @field:Expose
    @field:SerializedName("tmdb")
    var tmdb: String? = null

    /**
     * Stored in the youtube_trailer column.
     */
    @field:Expose
    @field:SerializedName("trailer")
    var trailer: String? = null
}
