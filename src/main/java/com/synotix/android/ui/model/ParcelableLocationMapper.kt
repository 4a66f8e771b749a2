/*
 * Converts between the domain Location and ParcelableLocation, in both directions. Times of day
 * travel as milliseconds since midnight. Enums cross by name through valueOf, so both sides need
 * matching constant names, and an unknown name throws. Address, geo, hours and time estimates are
 * rebuilt field by field. A null subtitle or icon becomes an empty string going out and null
 * coming back, so an empty value does not survive the round trip.
 */
package com.synotix.android.ui.model

import com.synotix.models.GeoLocation
import com.synotix.models.location.Location
import org.joda.time.LocalTime

/** A location as handed to another activity (times as milliseconds of the day). */
fun Location.toParcelable() = ParcelableLocation(
    id = id,
    name = name,
    phoneNumber = phoneNumber,
    isOpen = isOpen,
    isDeliveryEnabled = isDeliveryEnabled,
    isPickupEnabled = isPickupEnabled,
    openingAt = openingAt?.millisOfDay?.toLong(),
    closingAt = closingAt?.millisOfDay?.toLong(),
    todayHours = todayHours,
    weeklyHours = weeklyHours?.entries?.associate { (type, days) ->
        ParcelableLocation.OrderType.valueOf(type.name) to days.mapKeys { ParcelableLocation.Day.valueOf(it.key.name) }
    },
    address = address?.let {
        // The address fields are passed by position, so their order must match the constructor.
        ParcelableLocation.Address(it.street1, it.street2, it.city, it.region, it.postalCode,
            it.geo?.let { geo -> ParcelableLocation.GeoLocation(geo.latitude, geo.longitude) })
    },
    distanceFromAddressInMiles = distanceFromAddressInMiles,
    orderTimeEstimates = orderTimeEstimates?.entries?.associate { (type, times) ->
        ParcelableLocation.OrderType.valueOf(type.name) to ParcelableLocation.OrderTimeEstimates(times.min, times.max)
    },
    isAsapAvailable = isAsapAvailable,
    timeZone = timeZone,
    subtitle = subtitle.orEmpty(),
    icon = icon.orEmpty(),
)

/**
 * Reverses toParcelable. For example, 34200000 ms becomes the LocalTime 09:30.
 */
fun ParcelableLocation.toLocation() = Location(
    id = id,
    name = name,
    subtitle = subtitle.ifEmpty { null },
    phoneNumber = phoneNumber,
    isOpen = isOpen,
    isDeliveryEnabled = isDeliveryEnabled,
    isPickupEnabled = isPickupEnabled,
    todayHours = todayHours,
    openingAt = openingAt?.let { LocalTime.fromMillisOfDay(it) },
    closingAt = closingAt?.let { LocalTime.fromMillisOfDay(it) },
    weeklyHours = weeklyHours?.entries?.associate { (type, days) ->
        com.synotix.models.OrderType.valueOf(type.name) to days.mapKeys { com.synotix.models.location.Day.valueOf(it.key.name) }
    },
    address = address?.let {
        com.synotix.models.Address(it.street1, it.street2, it.city, it.region, it.postalCode,
            it.geo?.let { geo -> GeoLocation(geo.latitude, geo.longitude) })
    },
    distanceFromAddressInMiles = distanceFromAddressInMiles,
    orderTimeEstimates = orderTimeEstimates?.entries?.associate { (type, times) ->
        com.synotix.models.OrderType.valueOf(type.name) to com.synotix.models.location.OrderTimeEstimates(times.min, times.max)
    },
    isAsapAvailable = isAsapAvailable,
    timeZone = timeZone,
    icon = icon.ifEmpty { null },
)
