/*
 * Holds one named point balance from the loyalty JSON. Both values are optional and default to
 * null.
 */
package com.synotix.app.loyalty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointBalanceApi(
    @Json(name = "balance")
    val balance: Float? = null,

    @Json(name = "name")
    val name: String? = null
)
