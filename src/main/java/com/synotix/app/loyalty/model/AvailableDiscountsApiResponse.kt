/*
 * Parses a JSON payload holding a completion flag and a list of BalanceApi entries; missing keys
 * become null.
 */
package com.synotix.app.loyalty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableDiscountsApiResponse(
    @Json(name = "is_complete") val isComplete: Boolean? = null,
    @Json(name = "discounts") val discounts: List<BalanceApi>? = null
)
