/*
 * Carries one live stream category's ID, name, counter, parent and position as mutable fields.
 */
package com.bravovik.smarterspro.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization.
 */
data class LiveStreamCategoryIdDBModel(
    var id: Int? = 0,
    var liveStreamCategoryID: String? = "",
    var liveStreamCategoryName: String? = "",
    var liveStreamCounter: Int? = 0,
    var parentId: Int? = 0,
    var currentIndexPosition: Int? = 0
) : Serializable
