package com.synotix.app.password.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Ends a password reset: the code sent to the email and the new password. */
@JsonClass(generateAdapter = true)
data class CompletePasswordResetBody(
    @Json(name = "email") val email: String,
    @Json(name = "code") val code: String,
    @Json(name = "password") val password: String,
)
