/*
 * Body of the login call: a phone number and a password.
 */
package com.jalroza.kkagoldbuyer.model.request

data class LoginRequest(val phoneNo: String = "", val password: String = "")
