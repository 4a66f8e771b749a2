/*
 * Moshi model wrapping the results list of a geocode response; the list is null when the key is
 * missing.
 */
package com.synotix.app.address.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressFromGeoCodeApiResponse(
    @Json(name = "results") val results: List<ResponseResult>? = null
)
