/*
 * Moshi-serialized body with one optional string sent under the JSON key email, null by default.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendVerificationCodeApiParameters(
    @param:Json(name = "email") val userIdentifier: String? = null
)
