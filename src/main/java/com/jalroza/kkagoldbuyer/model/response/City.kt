/*
 * A city from getCities, carrying its townships for the town choice.
 */
package com.jalroza.kkagoldbuyer.model.response

data class City(val id: Int = 0, val name: String = "", val townships: List<Town> = listOf())
