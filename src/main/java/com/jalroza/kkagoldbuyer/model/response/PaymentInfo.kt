/*
 * One payment recorded on an order: bank, service, status and approval image, with phone, remark
 * and date.
 */
package com.jalroza.kkagoldbuyer.model.response

data class PaymentInfo(
    val approveImg: String = "",
    val bankId: Int = 0,
    val bankLogo: String = "",
    val bankName: String = "",
    val paymentService: PaymentServiceInfo = PaymentServiceInfo(),
    val paymentStatus: Status = Status(),
    val phoneNo: String = "",
    val remark: String? = "",
    val transactionDate: String = ""
) {
    data class PaymentServiceInfo(val imgPath: String = "", val name: String = "")
}
