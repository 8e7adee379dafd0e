/*
 * One cast member from a TMDB credits answer: the name and the profile_path image key, both
 * nullable.
 */
package com.bravovik.smarterspro.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TMDBCastsPojo {

    @field:Expose
    @field:SerializedName("name")
    var name: String? = null

    @field:Expose
    @field:SerializedName("profile_path")
    var profilePath: String? = null
}
