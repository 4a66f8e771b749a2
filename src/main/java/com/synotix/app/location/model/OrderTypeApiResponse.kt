package com.synotix.app.location.model

import com.squareup.moshi.Json

/**
 * Keys of the per-service maps in a location ("weeklyHours", "order_time_estimates").
 */
enum class OrderTypeApiResponse {
    @Json(name = "pickup") Pickup,
    @Json(name = "delivery") Delivery,
}
