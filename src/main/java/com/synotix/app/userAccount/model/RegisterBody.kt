/*
 * Holds the registration payload sent as JSON: five required strings, three opt-in flags with
 * defaults, and device info that may be null but has no default.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * autoLogin defaults to true, while both opt-in flags default to false.
 */
@JsonClass(generateAdapter = true)
data class RegisterBody (
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String ,
    @Json(name = "phone")
    val phoneNumber: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "email_optin")
    val emailOptin: Boolean = false,
    @Json(name = "sms_optin")
    val smsOptin: Boolean = false,
    @Json(name = "auto_login")
    val autoLogin: Boolean = true,
    @Json(name = "device_info")
    val deviceInfo: PostCustomerDeviceBody?
)
