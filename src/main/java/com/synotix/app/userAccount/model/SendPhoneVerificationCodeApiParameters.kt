/*
 * Moshi-serialized body with one optional string sent under the JSON key phone, null by default.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendPhoneVerificationCodeApiParameters(
    @param:Json(name = "phone") val userIdentifier: String? = null
)
