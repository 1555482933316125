/*
 * Pairs a main category's id, name and url with ProductBuyers entries.
 */
package com.jalroza.kkagoldbuyer.model.response

data class EachCategoryData(
    val landingProductCategory: List<ProductBuyers>,
    val mainCategoryId: Int,
    val mainCategoryName: String,
    val url: String
)
