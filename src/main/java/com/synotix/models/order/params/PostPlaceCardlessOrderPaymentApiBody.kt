/*
 * Moshi JSON body for paying for an order without a card: a processor id, an amount in cents, a
 * remaining-balance check and optional payer authentication providers.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the other properties, payProcId defaults to 0 rather than null.
 */
@JsonClass(generateAdapter = true)
data class PostPlaceCardlessOrderPaymentApiBody(
  @Json(name = "pay_proc_id") val payProcId: Int? = 0,
  @Json(name = "payer_authentication") val payerAuthentication: PayerAuthentication? = null,
  @Json(name = "payment_cents") val paymentCents: Int? = null,
  @Json(name = "remaining_cents_check") val remainingCentsCheck: Int? = null
) {
  @JsonClass(generateAdapter = true)
  data class PayerAuthentication(
    @Json(name = "known_providers") val knownProviders: List<String>? = null
  )
}
