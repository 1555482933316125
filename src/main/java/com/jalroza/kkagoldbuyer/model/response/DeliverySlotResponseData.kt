/*
 * Holds delivery slot data (service times, occupied entries, two weeks, selected dates); every
 * field defaults to an empty value.
 */
package com.jalroza.kkagoldbuyer.model.response

data class DeliverySlotResponseData(

    var deliverySerivceTimeList: List<DeliverySerivceTime> = listOf(),

    var occupiedList: List<Occupied> = listOf(),

    var selectedDate: String = "",

    var userSelectedDeliveryDate: String = "",

    var weekOne: WeekOne = WeekOne(),

    var weekTwo: WeekTwo = WeekTwo()
)
