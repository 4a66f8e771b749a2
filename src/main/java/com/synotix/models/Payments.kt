package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One payment made on an order: the card type, its last four digits and the amount in cents.
 */
@JsonClass(generateAdapter = true)
data class Payments(
    @Json(name = "cc_type") val ccType: String? = null,
    @Json(name = "last_four") val lastFour: String? = null,
    @Json(name = "amount_cents") val amountCents: Int? = null,
)
