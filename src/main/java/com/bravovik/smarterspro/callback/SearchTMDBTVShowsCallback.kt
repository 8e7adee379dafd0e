/*
 * A Gson-read TMDB TV search answer: the total match count and the result entries, where both the
 * list and each entry may be null.
 */
package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bravovik.smarterspro.pojo.TMDBTVShowsResultPojo

class SearchTMDBTVShowsCallback {

    @field:Expose
    @field:SerializedName("total_results")
    var totalResults: Int? = null

    @field:Expose
    @field:SerializedName("results")
    var results: List<TMDBTVShowsResultPojo?>? = null
}
