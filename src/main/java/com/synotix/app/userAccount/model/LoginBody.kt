package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Email sign-in; the answer is the account with its auth token (auth_cookie). */
@JsonClass(generateAdapter = true)
data class LoginBody(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)
