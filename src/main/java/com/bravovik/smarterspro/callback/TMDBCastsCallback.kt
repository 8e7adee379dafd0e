package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bravovik.smarterspro.pojo.TMDBCastsPojo

/**
 * A Gson-read TMDB credits answer holding only the cast list, whose list and entries may be null.
 */
class TMDBCastsCallback {

    @field:Expose
    @field:SerializedName("cast")
    var cast: List<TMDBCastsPojo?>? = null
}
