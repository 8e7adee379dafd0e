/*
 * Holds one series entry of the panel's series list as Gson reads it.
 * LiveStreamDBHandler.addAllSeriesStreams copies each entry into a series_streams row, turning
 * null text into "" and a null seriesId into 0.
 */
package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetSeriesStreamCallback {

    @field:Expose
    @field:SerializedName("num")
    var num: String? = null

    @field:Expose
    @field:SerializedName("name")
    var name: String? = null

    /**
     * Stored in the INTEGER column series_id; a missing id is stored as 0.
     */
    @field:Expose
    @field:SerializedName("series_id")
    var seriesId: Int? = null

    @field:Expose
    @field:SerializedName("cover")
    var cover: String? = null

    @field:Expose
    @field:SerializedName("plot")
    var plot: String? = null

    /**
     * Stored in the cast_names column.
     */
    @field:Expose
    @field:SerializedName("cast")
    var cast: String? = null

    @field:Expose
    @field:SerializedName("director")
    var director: String? = null

    @field:Expose
    @field:SerializedName("genre")
    var genre: String? = null

    @field:Expose
    @field:SerializedName("releaseDate")
    var releaseDate: String? = null

    /**
     * Read back as an integer for the recently-added order of series, and SQLite casts non-numeric
     * text to 0, so such series sort last.
     */
    @field:Expose
    @field:SerializedName("last_modified")
    var lastModified: String? = null

    @field:Expose
    @field:SerializedName("rating")
    var rating: String? = null

    /**
     * Only the first path is kept when stored, in the backdrop column; a null or empty list stores
     * "".
     */
    @field:Expose
    @field:SerializedName("backdrop_path")
    var backdropPath: List<String>? = null

    @field:Expose
    @field:SerializedName("youtube_trailer")
    var youtubeTrailer: String? = null

    @field:Expose
    @field:SerializedName("category_id")
    var categoryId: String? = null
}
