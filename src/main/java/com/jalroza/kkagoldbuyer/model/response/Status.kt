/*
 * An id and name pair used for order and payment statuses.
 */
package com.jalroza.kkagoldbuyer.model.response

data class Status(val id: Int = 0, val name: String = "")
