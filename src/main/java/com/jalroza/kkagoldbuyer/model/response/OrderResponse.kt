package com.jalroza.kkagoldbuyer.model.response

/**
 * Answer of createOrder and postOrder: the id of the order they made or posted.
 */
data class OrderResponse(val orderId: Int = 0)
