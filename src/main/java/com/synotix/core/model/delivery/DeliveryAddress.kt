package com.synotix.core.model.delivery

/**
 * An address the user has the order delivered to: a saved one, or the one picked on the location
 * screen. The repository keeps the selected one (UserAddressProto).
 */
data class DeliveryAddress(
    val id: Int? = null,
    val streetNumber: String? = null,
    val street: String? = null,
    val apt: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
)
