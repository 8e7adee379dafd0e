package com.bravovik.smarterspro.model

/**
 * Both lists are non-null and start empty. The other fields default to 0 or to an empty string.
 */
data class MoviesModelClass(
    var id: Int? = 0,
    var liveStreamCategoryID: String? = "",
    var liveStreamCategoryName: String? = "",
    var liveStreamCounter: Int? = 0,
    var parentId: Int? = 0,
    var currentIndexPosition: Int? = 0,
    var moviesList: ArrayList<LiveStreamsDBModel> = ArrayList(),
    var type: String? = "",
    var categoriesList: ArrayList<LiveStreamCategoryIdDBModel> = ArrayList()
)
