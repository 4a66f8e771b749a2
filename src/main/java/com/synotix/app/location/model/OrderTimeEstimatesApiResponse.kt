/*
 * Holds an optional minimum and maximum Float, read from and written to the JSON keys min and max.
 */
package com.synotix.app.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTimeEstimatesApiResponse(
    @Json(name = "min")
    val min: Float?,
    @Json(name = "max")
    val max: Float?
)
