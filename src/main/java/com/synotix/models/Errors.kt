/*
 * Carries per-field error messages from a JSON response, decoded by a Moshi-generated adapter, one
 * nullable string per error key.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The zip_code key maps to the zipcode property; absent keys stay null.
 */
@JsonClass(generateAdapter = true)
data class Errors(
        @Json(name = "order_minimum")
        val orderMinimum: String? = null,
        @Json(name = "cart")
        val cart: String? = null,
        @Json(name = "need_more_time")
        val needMoreTime: String? = null,
        @Json(name = "coupon_use_check_failed")
        val couponUseCheckFailed: String? = null,
        @Json(name = "state")
        val state: String? = null,
        @Json(name = "zip_code")
        val zipcode: String? = null,
        @Json(name = "quantity")
        val quantity: String? = null
)
