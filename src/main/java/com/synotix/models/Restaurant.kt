package com.synotix.models

import com.squareup.moshi.JsonClass

/**
 * A restaurant under JSON keys that match the property names (see RestaurantJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class Restaurant(
    val storeId: String? = null,
    val restaurantId: String? = null,
    val name: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val address3: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zipcode: String? = null,
    val phone: String? = null,
    val taxRates: TaxRates? = null,
    val restClasses: List<String>? = null,
)
