/*
 * Moshi JSON body for paying for an order with an existing payment method: the processor, amount
 * and remaining-balance fields plus a cc account id, card token and security code, all nullable
 * with null defaults; PostPlaceOrderExistingPaymentApiBodyJsonAdapter reads and writes it.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPlaceOrderExistingPaymentApiBody(
  @Json(name = "pay_proc_id") val paymentProcessorId: Int? = null,
  @Json(name = "payer_authentication") val payerAuthentication: PayerAuthentication? = null,
  @Json(name = "payment_cents") val paymentCents: Int? = null,
  @Json(name = "remaining_cents_check") val remainingCentsCheck: Int? = null,
  @Json(name = "cc_account_id") val ccAccountId: Int? = null,
  @Json(name = "card_token") val cardToken: String? = null,
  @Json(name = "security_code") val securityCode: String? = null
) {
  @JsonClass(generateAdapter = true)
  data class PayerAuthentication(
    @Json(name = "known_providers") val knownProviders: List<String>? = null
  )
}
