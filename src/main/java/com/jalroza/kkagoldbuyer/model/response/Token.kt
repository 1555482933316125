/*
 * An access token held as a single string field.
 */
package com.jalroza.kkagoldbuyer.model.response

data class Token(val accessToken: String = "")
