package com.bravovik.smarterspro.callback

import com.bravovik.smarterspro.pojo.TMDBMovieImagePojo
import r7.a_2 as Expose
import r7.c_2 as SerializedName

class TMDBMovieImageCallback {


    @field:Expose
    @field:SerializedName("logos")
    var logos: List<TMDBMovieImagePojo>? = null


}
