/*
 * A brand from getBrands; BrandActivity looks up names by its id.
 */
package com.jalroza.kkagoldbuyer.model.response

data class Brand(val id: Int = 0, val name: String = "", val url: String = "")
