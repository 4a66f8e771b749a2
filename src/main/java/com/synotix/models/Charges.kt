/*
 * Holds monetary amounts as whole integer cents, each read by Moshi from a snake_case JSON key
 * such as total_cents or balance_cents.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Every field defaults to null, so a key missing from
 * the JSON leaves that amount null rather than zero.
 */
@JsonClass(generateAdapter = true)
data class Charges(
    @Json(name = "total_cents") val totalCents: Int? = null,
    @Json(name = "delivery_cents") val deliveryCents: Int? = null,
    @Json(name = "subtotal_cents") val subtotalCents: Int? = null,
    @Json(name = "tax_cents") val taxCents: Int? = null,
    @Json(name = "remaining_cents") val remainingCents: Int? = null,
    @Json(name = "tip_cents") val tipCents: Int? = null,
    @Json(name = "discount_cents") val discountCents: Int? = null,
    @Json(name = "preauth_cents") val preauthCents: Int? = null,
    @Json(name = "other_paid_cents") val otherPaidCents: Int? = null,
    @Json(name = "paid_cents") val paidCents: Int? = null,
    @Json(name = "balance_cents") val balanceCents: Int? = null,
)
