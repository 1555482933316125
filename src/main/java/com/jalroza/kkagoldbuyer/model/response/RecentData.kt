/*
 * One recent search from getRecentSearches, with its text in content.
 */
package com.jalroza.kkagoldbuyer.model.response

data class RecentData(val content: String = "")
