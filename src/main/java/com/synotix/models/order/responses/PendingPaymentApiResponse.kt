package com.synotix.models.order.responses

import com.squareup.moshi.JsonClass

/**
 * A payment of the order the server is still waiting on. The app reads none of its fields, only
 * whether the response holds one.
 */
@JsonClass(generateAdapter = true)
class PendingPaymentApiResponse

/** The same pending payment, sent under the camel-case key "pendingPayment". */
typealias PendingPaymentCamelCaseApiResponse = PendingPaymentApiResponse
