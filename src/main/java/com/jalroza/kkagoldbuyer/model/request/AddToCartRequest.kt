/*
 * Body of the add-to-cart call; positional order is product, quantity, SKU.
 */
package com.jalroza.kkagoldbuyer.model.request

data class AddToCartRequest(val productId: Int = 0, val qty: Int = 0, val skuId: Int = 0)
