package com.bravovik.smarterspro.model

data class AdultBlockContentModel(
    var categoryID: String? = "",
    var categoryName: String? = ""
)
