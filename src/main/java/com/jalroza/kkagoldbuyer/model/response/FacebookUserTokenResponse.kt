/*
 * Bundles a Token and a FacebookUser into one immutable value.
 */
package com.jalroza.kkagoldbuyer.model.response

data class FacebookUserTokenResponse (
    val token: Token,
    val user: FacebookUser
)
