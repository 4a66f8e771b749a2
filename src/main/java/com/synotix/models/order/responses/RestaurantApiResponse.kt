package com.synotix.models.order.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The restaurant an order is placed at. Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class RestaurantApiResponse(
    @Json(name = "store_id") val id: String? = null,
    @Json(name = "restaurant_id") val restaurantId: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "phone") val phoneNumber: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "address3") val address3: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip_code") val postalCode: String? = null,
    @Json(name = "time_zone") val timeZone: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
)
