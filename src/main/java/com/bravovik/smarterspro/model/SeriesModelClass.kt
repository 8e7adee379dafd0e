/*
 * Pairs category identifiers and counters with a list of SeriesDBModel entries and a list of
 * LiveStreamCategoryIdDBModel entries.
 */
package com.bravovik.smarterspro.model

import java.util.ArrayList

/**
 * Each instance gets its own empty, non-null lists, unlike the nullable scalar fields.
 */
data class SeriesModelClass(
    var id: Int? = 0,
    var liveStreamCategoryID: String? = "",
    var liveStreamCategoryName: String? = "",
    var liveStreamCounter: Int? = 0,
    var parentId: Int? = 0,
    var currentIndexPosition: Int? = 0,
    var seriesList: ArrayList<SeriesDBModel> = arrayListOf(),
    var type: String? = "",
    var categoriesList: ArrayList<LiveStreamCategoryIdDBModel> = arrayListOf()
)
