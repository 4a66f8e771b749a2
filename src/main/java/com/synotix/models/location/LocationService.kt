package com.synotix.models.location

/**
 * A service type a location offers, its lead time in minutes, and where to send the user when the
 * service is handled outside the app.
 */
data class LocationService(
    val serviceTypeId: Int? = null,
    val leadTime: Int? = null,
    val redirectName: String? = null,
    val redirectUrl: String? = null,
)
