package com.jalroza.kkagoldbuyer.model.response

/**
 * The first entry of the landing spinner is built locally as CategoryItem("", 0, header, "").
 */
data class CategoryItem(
    val description: String = "",
    val id: Int = 0,
    val name: String = "",
    val url: String = ""
)
