/*
 * Wraps one order id for a lookup; carries no Moshi annotations.
 */
package com.synotix.models.order.params

data class GetOrderByIdApiParams(
    val orderId: String = ""
)
