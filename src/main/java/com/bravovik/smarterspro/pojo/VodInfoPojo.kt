/*
 * Gson target for one movie's details: ids, trailer, people, dates, rating, plot, genre,
 * backdrops, runtime, and nested video and audio blocks. Every field is nullable and stays null
 * when its key is missing from the answer.
 */
package com.bravovik.smarterspro.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// "info" of the panel's get_vod_info answer.
class VodInfoPojo {

    /**
     * Text, while getTrailer, getCasts and getGenre take an Int movie id, so the value must be
     * parsed before those calls.
     */
    @field:Expose
    @field:SerializedName("tmdb_id")
    var tmdb_id: String? = null

    @field:Expose
    @field:SerializedName("youtube_trailer")
    var youTubeTrailer: String? = null

    @field:Expose
    @field:SerializedName("director")
    var director: String? = null

    @field:Expose
    @field:SerializedName("cast")
    var cast: String? = null

    @field:Expose
    @field:SerializedName("releasedate")
    var releasedate: String? = null

    @field:Expose
    @field:SerializedName("rating")
    var rating: String? = null

    @field:Expose
    @field:SerializedName("plot")
    var plot: String? = null

    @field:Expose
    @field:SerializedName("genre")
    var genre: String? = null

    /**
     * Gson expects a JSON array of strings under this key.
     */
    @field:Expose
    @field:SerializedName("backdrop_path")
    var backdropPath: List<String>? = null

    /**
     * The runtime in seconds, held as an Int.
     */
    @field:Expose
    @field:SerializedName("duration_secs")
    var durationSec: Int? = null

    @field:Expose
    @field:SerializedName("video")
    var video: Video? = null

    @field:Expose
    @field:SerializedName("audio")
    var audio: Audio? = null

    class Video {
        // JSON numbers, read as Double
        @field:Expose
        @field:SerializedName("width")
        var width: Any? = null

        /**
         * Same untyped handling as width, so callers must convert the value before using it as a
         * size.
         */
        @field:Expose
        @field:SerializedName("coded_width")
        var codedWidth: Any? = null
    }

    class Audio {
        @field:Expose
        @field:SerializedName("channel_layout")
        var channelLayout: String? = null
    }
}
