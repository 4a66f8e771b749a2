package com.synotix.app.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One week of opening hours: display ranges per day. A missing day stays null.
 */
@JsonClass(generateAdapter = true)
data class HoursApiResponse(
    @Json(name = "sunday") val sunday: List<String>? = null,
    @Json(name = "monday") val monday: List<String>? = null,
    @Json(name = "tuesday") val tuesday: List<String>? = null,
    @Json(name = "wednesday") val wednesday: List<String>? = null,
    @Json(name = "thursday") val thursday: List<String>? = null,
    @Json(name = "friday") val friday: List<String>? = null,
    @Json(name = "saturday") val saturday: List<String>? = null,
)
