/*
 * Moshi-serialized request body applying a discount code to an order.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * customerId has no default, so every caller must pass it.
 */
@JsonClass(generateAdapter = true)
data class AddDiscountToOrderApiParams(
    @Json(name = "discount_code")
    val code: String? = null,

    @Json(name = "customer_id")
    val customerId: Int?
)
