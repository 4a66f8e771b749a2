/*
 * Moshi-parsed response holding an optional ok flag, which stays null when the key is absent.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendVerificationApiResponse (
    @param:Json(name = "ok") val ok: Boolean? = null
)
