package com.jalroza.kkagoldbuyer.model.response

data class PromotionItems(
    val name: String = "",
    val originalPrice: Double = 0.0,
    val productId: Int = 0,
    val promotePercent: Int = 0,
    val promotePrice: Double = 0.0,
    val url: String? = ""
)
