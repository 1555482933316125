/*
 * An ordered line as getOrder lists it: product, chosen SKU, quantity, remark and both prices.
 */
package com.jalroza.kkagoldbuyer.model.response

data class OrderItem(
    val buyerRemark: String = "",
    val id: Int = 0,
    val name: String = "",
    val originalPrice: Double = 0.0,
    val promotePercent: Int = 0,
    val promotePrice: Double = 0.0,
    val qty: Int = 0,
    val skuId: Int = 0,
    val skuValue: String = "",
    val url: String = ""
)
