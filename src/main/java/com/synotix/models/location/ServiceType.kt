package com.synotix.models.location

/**
 * A service type (tab) of the location screen: pickup-like services list locations at once, while
 * one that needs an address (delivery) asks for it first.
 */
data class ServiceType(
    val id: Int,
    val isAddressRequired: Boolean,
)
