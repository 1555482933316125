package com.jalroza.kkagoldbuyer.model.response

data class PopularItems(
    val id: Int = 0,
    val name: String = "",
    val originalPrice: Double = 0.0,
    val promotePercent: Int = 0,
    val promotePrice: Double = 0.0,
    val url: String? = ""
)
