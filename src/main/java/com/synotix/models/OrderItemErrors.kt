/*
 * Holds two nullable strings from JSON keys child_quantity and unknown_child; Moshi generates its
 * adapter.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemErrors(
    @Json(name = "child_quantity") val childQuantity: String? = null,
    @Json(name = "unknown_child") val unknownChild: String? = null
)
