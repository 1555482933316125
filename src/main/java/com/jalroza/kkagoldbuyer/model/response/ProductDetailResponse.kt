/*
 * Full product from getProduct: all images, both prices and the SKUs, each with its variation and
 * stock.
 */
package com.jalroza.kkagoldbuyer.model.response

data class ProductDetailResponse(
    val id: Int = 0,
    val images: List<String> = listOf(),
    val name: String = "",
    val originalPrice: Double = 0.0,
    val promotePercent: Int = 0,
    val promotePrice: Double = 0.0,
    val skus: List<Sku> = listOf()
) {
    data class Sku(val id: Int = 0, val stock: Int = 0, val variation: String = "")
}
