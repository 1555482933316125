/*
 * Slot shapes: a service time, a date taken for one time id, and weeks of days.
 */
package com.jalroza.kkagoldbuyer.model.response

data class DeliverySerivceTime(val id: Int = 0, val time: String = "")

data class Occupied(val date: String = "", val deliveryServiceTimeId: Int = 0)

data class WeekOne(val days: List<String> = listOf())

data class WeekTwo(val days: List<String> = listOf())
