/*
 * Describes the JSON shape of a single store location so that Moshi's generated adapters can read
 * it, mapping each snake_case key onto a Kotlin property. Every property is nullable, so a key
 * that is absent or null leaves that field null rather than failing the parse. The delivery and
 * pickup flags are the exception: they default to true when their keys are missing. Nested classes
 * hold the extra block with its links and the per-service entries.
 */
package com.synotix.app.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * serviceSchedule alone has no default value, so code that builds this class directly must pass
 * it. Opening hours arrive in three shapes: a weekly map of order type to day to strings, a list
 * of HoursApiResponse, and a nested schedule of integer arrays.
 */
@JsonClass(generateAdapter = true)
internal data class LocationApiResponse(
    @Json(name = "store_id")
    val id: String? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "promo_text")
    val promoText: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "phone")
    val phoneNumber: String? = null,

    @Json(name = "is_open")
    val isOpen: Boolean? = null,

    @Json(name = "active")
    val active: Boolean? = null,

    @Json(name = "is_delivery_enabled")
    val isDeliveryEnabled: Boolean? = true,

    @Json(name = "is_pickup_enabled")
    val isPickupEnabled: Boolean? = true,

    @Json(name = "current_close_string")
    val currentCloseString: String? = null,

    @Json(name = "opening_at")
    val openingAt: String? = null,

    @Json(name = "closing_at")
    val closingAt: String? = null,

    @Json(name = "today_hours")
    val todayHours: String? = null,

    @Json(name = "today")
    val today: String? = null,

    @Json(name = "weeklyHours")
    val weeklyHours: Map<OrderTypeApiResponse, Map<DayApiResponse, List<String>?>>? = null,

    @Json(name = "hours")
    val hours: List<HoursApiResponse>? = null,

    @Json(name = "address1")
    val address1: String? = null,

    @Json(name = "address2")
    val address2: String? = null,

    @Json(name = "address3")
    val address3: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "state")
    val state: String? = null,

    @Json(name = "postal_code")
    val postalCode: String? = null,

    @Json(name = "latitude")
    val latitude: Float? = null,

    @Json(name = "longitude")
    val longitude: Float? = null,

    @Json(name = "time_zone")
    val timeZone: String? = null,

    @Json(name = "distance")
    val distanceFromAddressInMiles: Float? = null,

    @Json(name = "order_time_estimates")
    val orderTimeEstimates: Map<OrderTypeApiResponse, OrderTimeEstimatesApiResponse>? = null,

    @Json(name = "service_schedule")
    val serviceSchedule: Map<String?, Map<String?, List<IntArray?>?>?>?,

    @Json(name = "services")
    val services: List<LocationServices>? = null,

    @Json(name = "restaurant_classes")
    val restaurantClasses: List<String>? = null,

    @Json(name = "extra")
    val extra: LocationExtra? = null
) {
    // Optional extra block with an icon string and a list of named links.
    @JsonClass(generateAdapter = true)
    data class LocationExtra(
        @Json(name = "icon")
        val icon: String? = null,

        @Json(name = "links")
        val locationLinks: List<LocationLink>? = null
    )

    // One named link inside the extra block, where both url and name may be null.
    @JsonClass(generateAdapter = true)
    data class LocationLink(
        @Json(name = "url")
        val url: String? = null,

        @Json(name = "name")
        val name: String? = null
    )

    // One service the location offers, identified by a numeric service type id, with a lead time
    // and an optional redirect name and url.
    @JsonClass(generateAdapter = true)
    data class LocationServices(
        @Json(name = "service_type_id")
        val serviceTypeId: Int? = null,

        @Json(name = "lead_time")
        val leadTime: Int? = null,

        @Json(name = "redirect_name")
        val redirectName: String? = null,

        @Json(name = "redirect_url")
        val redirectUrl: String? = null
    )
}
