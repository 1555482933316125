/*
 * One entry of getLandingCategories, carrying its own product cards.
 */
package com.jalroza.kkagoldbuyer.model.response

data class MainCategory(
    val id: Int = 0,
    val name: String? = "",
    val productListBuyers: List<ProductBuyers> = listOf(),
    val url: String? = ""
)
