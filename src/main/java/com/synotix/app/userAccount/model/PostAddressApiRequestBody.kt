/*
 * Carries the address fields of a post-address request, each property mapped to a snake_case JSON
 * key; all are nullable and default to null, except returnDetails, which defaults to "test".
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this type through its paired adapter class rather than by reflection.
 */
@JsonClass(generateAdapter = true)
data class PostAddressApiRequestBody (
    @Json(name = "street_number")
    val streetNumber: String? = null,
    @Json(name = "address1")
    val address1: String? = null,
    @Json(name = "address2")
    val address2: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "state_code")
    val state: String? = null,
    @Json(name = "postal_code")
    val postalCode: String? = null,
    @Json(name = "return_details")
    val returnDetails: String? = "test",
    @Json(name = "address_type")
    val addressType: Int? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "service_type_id")
    val serviceTypeId: Int? = null
)
