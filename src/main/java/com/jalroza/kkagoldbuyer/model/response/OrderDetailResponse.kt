/*
 * One order as getOrder returns it: items, delivery, status, each recorded payment and the payment
 * services on offer. The payment services reuse the cart's NewPaymentService type, the same type
 * OrderDetailViewModel holds as payAgainService, and that view model keeps the whole response as
 * odData.
 */
package com.jalroza.kkagoldbuyer.model.response

data class OrderDetailResponse(
    val deliveryInfo: OrderDeliveryInfo = OrderDeliveryInfo(),
    val id: Int = 0,
    val isDeleted: Boolean = false,
    val netAmt: Double = 0.0,
    val newPaymentService: ArrayList<CartResponseData.NewPaymentService> = arrayListOf(),
    val orderDate: String = "",
    val orderItem: List<OrderItem> = listOf(),
    val orderStatus: Status = Status(),
    val paymentInfo: List<PaymentInfo> = listOf(),
    val voucherNo: String = ""
) {
    data class OrderDeliveryInfo(
        val address: String = "",
        val cityName: String = "",
        val deliveryDate: String? = "",
        val deliveryService: DeliveryService = DeliveryService(),
        val phNo: String? = "",
        val remark: String? = "",
        val townshipName: String = ""
    )

    /**
     * serviceAmount is a Long here, while the cart's delivery amounts are Double.
     */
    data class DeliveryService(
        val fromEstDeliveryDay: Int = 0,
        val serviceAmount: Long = 0,
        val toEstDeliveryDay: Int = 0
    )
}
