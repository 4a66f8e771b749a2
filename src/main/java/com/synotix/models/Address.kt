/*
 * Holds a postal address with an optional geolocation, read by Moshi from JSON keys matching the
 * property names; every field defaults to null so any key may be absent.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "street1") val street1: String?     = null,
    @Json(name = "street2") val street2: String?     = null,
    @Json(name = "city")    val city:    String?     = null,
    @Json(name = "region")  val region:  String?     = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "geo")     val geo:     GeoLocation? = null,
) {
    /**
     * Joins street1, city, region and postalCode, e.g. "1 Main St, Springfield, IL 62704"; street2
     * and geo are not part of it.
     */
    val displayAddress: String
        get() = "$street1, $city, $region $postalCode"
}
