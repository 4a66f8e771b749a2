/*
 * Bundles a nullable restaurant name, pickup address and a pair of Double coordinates.
 */
package com.synotix.models.ordersuccess

data class OrderSuccessPickupDetailsUi(
    val restaurantName: String?,
    val pickupAddress: String?,
    val pickupLatLng: Pair<Double, Double>?
)
