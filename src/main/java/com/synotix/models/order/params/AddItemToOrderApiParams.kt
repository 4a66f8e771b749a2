/*
 * Moshi-serialized request body carrying the items to add to an order.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * items defaults to null; customerId has no default and must be given.
 */
@JsonClass(generateAdapter = true)
data class AddItemToOrderApiParams(
    @Json(name = "items")
    val items: List<OrderItem>? = null,

    @Json(name = "customer_id")
    val customerId: Int?
)
