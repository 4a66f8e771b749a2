/*
 * Carries vehicle make, model, color and license plate read by Moshi from JSON; any field whose
 * key is absent stays null.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInExtra(
    @Json(name = "make") val make: String? = null,
    @Json(name = "model") val model: String? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "license_plate") val licensePlate: String? = null,
)
