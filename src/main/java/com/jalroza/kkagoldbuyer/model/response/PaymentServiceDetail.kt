/*
 * Account and holder for one gateway; either may be null.
 */
package com.jalroza.kkagoldbuyer.model.response

data class PaymentServiceDetail(val accountNo: String? = "", val holderName: String? = "")
