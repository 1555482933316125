/*
 * A township with its delivery charge and estimated delivery-day range.
 */
package com.jalroza.kkagoldbuyer.model.response

data class Town(
    val deliveryAmt: Double = 0.0,
    val fromEstDeliveryDay: Int = 0,
    val id: Int = 0,
    val name: String = "",
    val toEstDeliveryDay: Int = 0
)
