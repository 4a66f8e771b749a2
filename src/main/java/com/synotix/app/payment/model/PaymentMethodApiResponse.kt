/*
 * Holds one payment method as read from an API response, with each property bound by Moshi to the
 * snake_case JSON key named in its annotation.
 */
package com.synotix.app.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class at compile time. Every property is
 * nullable and defaults to null, so an object that lacks any key still parses: a missing key and
 * an explicit JSON null both leave the property null. Expiration month and year stay strings, and
 * the balance is a whole number of cents.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodApiResponse(
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "expiration_month") val expirationMonth: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "badge_url") val badgeUrl: String? = null,
    @Json(name = "cc_type_id") val ccTypeId: Int? = null,
    @Json(name = "company") val company: String? = null,
    @Json(name = "cc_type") val ccType: String? = null,
    @Json(name = "is_default") val isDefault: Boolean? = null,
    @Json(name = "last_four") val lastFour: String? = null,
    @Json(name = "state_code") val stateCode: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "expiration_year") val expirationYear: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "cc_account_id") val ccAccountId: Int? = null,
    @Json(name = "is_credit_card") val isCreditCard: Boolean? = null,
    @Json(name = "lunchbox_gift_card") val lunchboxGiftCard: Boolean? = null,
    @Json(name = "is_gift_card") val isGiftCard: Boolean? = null,
    @Json(name = "balance_cents") val balanceCents: Int? = null
)
