package com.jalroza.kkagoldbuyer.model.request

/**
 * Turns the user's saved cart into an order. isChecked marks cash on delivery; the other fields
 * carry a manual payment: service, gateway, phone, remark and the slip.
 */
data class CreateOrderRequest(
    val approvalImage: ApprovalImage = ApprovalImage(),
    val isChecked: Boolean = false,
    val isQrReq: Boolean = false,
    val paymentServiceGateWayId: Int = 0,
    val paymentServiceId: Int = 0,
    val phoneNo: String = "",
    val remark: String = ""
)
