/*
 * One image from a TMDB images answer, keeping only its file_path.
 */
package com.bravovik.smarterspro.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TMDBMovieImagePojo {

    @field:Expose
    @field:SerializedName("file_path")
    var filePath: String? = null
}
