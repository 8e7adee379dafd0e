/*
 * One series category from the panel; addSeriesCategories stores it with type "series", turning
 * null ids and names into "" and a null parentId into 0.
 */
package com.bravovik.smarterspro.callback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetSeriesStreamCategoriesCallback {

    @field:Expose
    @field:SerializedName("category_id")
    var categoryId: String? = null

    @field:Expose
    @field:SerializedName("category_name")
    var categoryName: String? = null

    @field:Expose
    @field:SerializedName("parent_id")
    var parentId: Int? = null
}
