/*
 * Holds one coupon entry as read from or written to JSON through Moshi, with each property bound
 * to its snake_case key, which the adapter below uses by the same names.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a JSON object lacking any key still builds a
 * Coupon.
 */
@JsonClass(generateAdapter = true)
data class Coupon(
    @Json(name = "order_item_coupon_id") val orderItemCouponId: Int? = null,
    @Json(name = "name")                 val name: String? = null,
    @Json(name = "applied_value")        val appliedValue: Int? = null,
    @Json(name = "value")                val value: Int? = null,
    @Json(name = "coupon_id")            val couponId: Int? = null,
    @Json(name = "apply_to_total")       val applyToTotal: Boolean? = null,
    @Json(name = "clu")                  val clu: String? = null,
    @Json(name = "start_date")           val startDate: String? = null,
    @Json(name = "description")          val description: String? = null,
    @Json(name = "is_loyalty")           val isLoyalty: Boolean? = null,
)
