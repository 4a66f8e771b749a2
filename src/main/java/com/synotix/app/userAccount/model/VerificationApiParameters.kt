/*
 * A Moshi-mapped pair of JSON keys, email and security_code, both optional and null by default.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationApiParameters(
    @Json(name = "email") val userIdentifier: String? = null,
    @Json(name = "security_code") val securityCode: String? = null
)
