/*
 * Gson model holding two image lists, logos and backdrops, read from JSON.
 */
package com.bravovik.smarterspro.callback

import com.bravovik.smarterspro.pojo.TMDBMovieImagePojo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TMDBMovieImageCallback {


    @field:Expose
    @field:SerializedName("logos")
    var logos: List<TMDBMovieImagePojo>? = null

    /**
     * Unlike logos, this list's element type allows null entries.
     */
    @field:Expose
    @field:SerializedName("backdrops")
    var backdrops: List<TMDBMovieImagePojo?>? = null


}
