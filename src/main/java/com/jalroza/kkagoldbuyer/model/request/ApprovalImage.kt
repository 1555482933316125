/*
 * Slip attached to order requests: encoded image text and a file name.
 */
package com.jalroza.kkagoldbuyer.model.request

data class ApprovalImage(val image: String = "", val name: String = "")
