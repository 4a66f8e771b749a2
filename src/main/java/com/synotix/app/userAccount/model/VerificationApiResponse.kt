/*
 * A Moshi-mapped single optional ok flag, null when the key is absent.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationApiResponse(
    @Json(name = "ok") val ok: Boolean? = null
)
