/*
 * One entry of the banner list: an id and its url.
 */
package com.jalroza.kkagoldbuyer.model.response

data class BannerItem(val id: Int = 0, val url: String = "")
