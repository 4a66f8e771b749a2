/*
 * Request body for paying with a newly entered card. Moshi's generated adapter writes it as
 * snake_case JSON: card and expiry details, the billing name and address, and the amounts in
 * cents, with an optional nested payer authentication block.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pays an order with a card typed in by the user; shouldSave also keeps the card on the account.
 * Every field is optional and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class PostPlaceOrderNewPaymentApiBody(
    @Json(name = "pay_proc_id") val paymentProcessorId: Int? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "card_number") val cardNumber: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "company") val company: String? = null,
    @Json(name = "expiration_month") val expirationMonth: String? = null,
    @Json(name = "security_code") val securityCode: String? = null,
    @Json(name = "expiration_year") val expirationYear: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "payer_authentication") val payerAuthentication: PayerAuthentication? = null,
    @Json(name = "payment_cents") val paymentCents: Int? = null,
    @Json(name = "should_save") val shouldSave: Boolean? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip_code") val zipCode: String? = null,
    @Json(name = "remaining_cents_check") val remainingCentsCheck: Int? = null,
) {
    /**
     * The nested class gets its own generated adapter, which the outer adapter uses for
     * payer_authentication; known_providers holds the provider names as plain strings.
     */
    @JsonClass(generateAdapter = true)
    data class PayerAuthentication(
        @Json(name = "known_providers") val knownProviders: List<String>? = null
    )
}
