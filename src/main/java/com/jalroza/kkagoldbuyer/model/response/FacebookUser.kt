/*
 * Immutable user record: Int id, facebookId, contact details, birth date, city and township ids.
 */
package com.jalroza.kkagoldbuyer.model.response

data class FacebookUser (
    val id: Int,
    val facebookId: String,
    val phoneNo: String,
    val email: String,
    val name: String,
    val dateOfBirth: String,
    val cityId: Int,
    val townshipId: Int
)
