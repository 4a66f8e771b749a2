/*
 * Holds one location's data as an immutable value: identity and promo text, open and order-type
 * flags, opening hours in several forms, address and distance, order time estimates, links and
 * services. It has no logic of its own.
 */
package com.synotix.models.location

import com.synotix.models.Address
import com.synotix.models.OrderType
import org.joda.time.LocalTime

/**
 * Most properties default to null, so any subset can be set by name; active starts true,
 * isAsapAvailable starts false, and the three lists start empty.
 */
data class Location(
    val id: String? = null,
    val name: String? = null,
    val subtitle: String? = null,
    val promoText: String? = null,
    val phoneNumber: String? = null,
    val isOpen: Boolean? = null,
    val active: Boolean = true,
    val isDeliveryEnabled: Boolean? = null,
    val isPickupEnabled: Boolean? = null,

    val todayHours: String? = null,
    val openingAt: LocalTime? = null,
    val closingAt: LocalTime? = null,
    val weeklyHours: Map<OrderType, Map<Day, List<String>>>? = null,
    val hours:List<Hours>? = null,

    val address: Address? = null,
    val distanceFromAddressInMiles: Float? = null,
    val orderTimeEstimates: Map<OrderType, OrderTimeEstimates>? = null,
    val orderLeadTimes:Map<Int, Int>? = null,
    val isAsapAvailable: Boolean = false,
    val timeZone: String? = null,
    val serviceTypeOrderLabel: String? = null,
    val restaurantClasses: List<String> = listOf(),
    val icon: String? = null,
    val locationLinks: List<LocationLink> = emptyList(),
    val services: List<LocationService> = emptyList()
)
