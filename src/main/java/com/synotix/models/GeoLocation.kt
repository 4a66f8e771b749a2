/*
 * Holds latitude and longitude decoded from JSON; a missing key leaves its value null.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoLocation(
        @Json(name = "latitude")
        val latitude:Double? = null,
        @Json(name = "longitude")
        val longitude:Double? = null
)
