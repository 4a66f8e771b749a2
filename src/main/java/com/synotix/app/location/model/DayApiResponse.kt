/*
 * Each constant reads its lowercase JSON key. LocationMapper turns it into Day by constant name,
 * so both enums must share names.
 */
package com.synotix.app.location.model

import com.squareup.moshi.Json

/**
 * Day keys of a location's weekly hours.
 */
enum class DayApiResponse {
    @Json(name = "sunday") Sunday,
    @Json(name = "monday") Monday,
    @Json(name = "tuesday") Tuesday,
    @Json(name = "wednesday") Wednesday,
    @Json(name = "thursday") Thursday,
    @Json(name = "friday") Friday,
    @Json(name = "saturday") Saturday,
}
