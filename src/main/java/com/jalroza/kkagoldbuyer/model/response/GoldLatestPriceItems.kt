/*
 * Mutable price entry holding latestPrice, formerPrice and priceStatus; every field has a default,
 * allowing no-argument construction.
 */
package com.jalroza.kkagoldbuyer.model.response

data class GoldLatestPriceItems(

    var id: Int = 0,

    var name: String = "",
    var karat : String = "",

    var latestPrice: Double = 0.0,

    var formerPrice: Double = 0.0,

    var priceStatus: String = ""
)
