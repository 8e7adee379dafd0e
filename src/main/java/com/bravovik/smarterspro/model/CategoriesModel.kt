package com.bravovik.smarterspro.model

data class CategoriesModel(
    var categoryId: String? = "",
    var categoryName: String? = "",
    var counter: String? = ""
)
