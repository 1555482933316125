/*
 * Body of the pay-again call: another payment, with its slip, for the order in order.
 */
package com.jalroza.kkagoldbuyer.model.request

data class PayAgainRequestData(
    val approvalImage: ApprovalImage = ApprovalImage(),
    val bankAccountId: Int = 0,
    val order: Int = 0,
    val paymentSystemId: Int = 0,
    val phoneNo: String = "",
    val transactionDate: String = ""
)
