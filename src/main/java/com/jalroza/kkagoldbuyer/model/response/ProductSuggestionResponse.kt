/*
 * Search suggestion from getSuggestions: a name and an optional image url.
 */
package com.jalroza.kkagoldbuyer.model.response

data class ProductSuggestionResponse(val imageUrl: String? = "", val name: String = "")
