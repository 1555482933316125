/*
 * The cart in the shape the server both sends and takes back. getCart, getRewardCart, addToCart
 * and updateCart return it, and updateCart's body is this same object. Its mutable fields let
 * screens edit a copy in place and send it back whole, with totals, delivery and payment services
 * beside the lines.
 */
package com.jalroza.kkagoldbuyer.model.response

data class CartResponseData(
    var deliveryFee: Double = 0.0,
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var netAmt: Double = 0.0,
    var newPaymentService: List<NewPaymentService> = listOf(),
    var productInfo: ArrayList<ProductInfo> = arrayListOf(),
    var productIssues: List<ProductIssue> = listOf(),
    var totalAmt: Double = 0.0
) {
    data class DeliveryInfo(
        var address: String = "",
        var areaInfo: String? = "",
        var deliveryAmt: Double = 0.0,
        var deliveryDate: String? = "",
        var fromEstDeliveryDay: Int = 0,
        var phoNo: String? = "",
        var remark: String? = "",
        var toEstDeliveryDay: Int = 0,
        var townshipId: Int = 0
    )

    data class ProductInfo(
        var availableQty: Int = 0,
        var name: String? = "",
        var price: Double = 0.0,
        var productId: Int = 0,
        var productUrl: String = "",
        var promotePrice: Double = 0.0,
        var qty: Int = 0,
        var skuId: Int = 0,
        var variation: String = ""
    ) {
        /** Outside the constructor, so equality compares the nine fields CartFragment rebuilds. */
        var buyerRemark: String? = ""
    }

    /**
     * Names a cart line by product and SKU, with the quantity available for it.
     */
    data class ProductIssue(val availableQty: Int = 0, val productId: Int = 0, val skuId: Int = 0)

    data class NewPaymentService(
        val id: Int = 0,
        val name: String = "",
        val paymentServiceGateWay: List<PaymentServiceGateWay> = listOf(),
        val url: String = ""
    )

    /**
     * The chosen gateway's id goes out as paymentServiceGateWayId in createOrder and redeemOrder.
     */
    data class PaymentServiceGateWay(val id: Int = 0, val isPaymentGateWay: Boolean = false, val url: String = "")
}
