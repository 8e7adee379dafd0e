package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only movie_image is mapped; Gson skips any other keys in the response.
 */
class EpisodeInfoCallBack {

    // Filled in by the JSON deserializer through reflection
    @field:Expose
    @field:SerializedName("movie_image")
    private var movieImage: String? = null


}
