package com.bravovik.smarterspro.callback

import r7.a_2 as Expose
import r7.c_2 as SerializedName

class EpisodeInfoCallBack {

    // Filled in by the JSON deserializer through reflection
    @field:Expose
    @field:SerializedName("movie_image")
    private var movieImage: String? = null


}
