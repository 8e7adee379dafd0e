/*
 * Keeps the id, name and original_name of a search result. The id is an Int, while the tv/{tv_id}
 * calls in RetrofitPost take text, so it must be turned into a String first.
 */
package com.bravovik.smarterspro.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// One result of TMDB's search/tv.
class TMDBTVShowsResultPojo {

    @field:Expose
    @field:SerializedName("id")
    var id: Int? = null

    @field:Expose
    @field:SerializedName("name")
    var name: String? = null

    @field:Expose
    @field:SerializedName("original_name")
    var originalName: String? = null
}
