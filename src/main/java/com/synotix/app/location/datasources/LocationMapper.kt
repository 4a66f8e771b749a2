/*
 * Converts the locations API's response into the app's Location. Most missing values stay null,
 * but a few follow a rule. active defaults to true, and ASAP needs isOpen to be exactly true.
 * address2 and address3 join with a space into street2, and both null gives null. A service enters
 * orderLeadTimes only with both an id and a lead time, and a later duplicate id replaces an
 * earlier one. openingAt and closingAt go through Joda's LocalTime.parse, which throws on text it
 * cannot read.
 */
package com.synotix.app.location.datasources

import com.synotix.app.location.model.LocationApiResponse
import com.synotix.app.location.model.OrderTypeApiResponse
import com.synotix.models.Address
import com.synotix.models.GeoLocation
import com.synotix.models.OrderType
import com.synotix.models.location.Day
import com.synotix.models.location.Hours
import com.synotix.models.location.Location
import com.synotix.models.location.LocationLink
import com.synotix.models.location.LocationService
import com.synotix.models.location.OrderTimeEstimates
import org.joda.time.LocalTime

/**
 * Maps by constant name, so OrderType must declare the same names; Enum.valueOf throws
 * IllegalArgumentException for a missing one. Day.valueOf below converts the day keys the same
 * way.
 */
private fun OrderTypeApiResponse.toOrderType() = OrderType.valueOf(name)

/** A location of the API as the app shows it; ASAP orders are taken while the location is open. */
internal fun LocationApiResponse.toLocation() = Location(
    id = id,
    name = name,
    subtitle = subtitle,
    promoText = promoText,
    phoneNumber = phoneNumber,
    isOpen = isOpen,
    active = active ?: true,
    isDeliveryEnabled = isDeliveryEnabled,
    isPickupEnabled = isPickupEnabled,
    todayHours = todayHours,
    openingAt = openingAt?.let { LocalTime.parse(it) },
    closingAt = closingAt?.let { LocalTime.parse(it) },
    weeklyHours = weeklyHours?.entries?.associate { (type, days) ->
        type.toOrderType() to days.entries.associate { (day, hours) -> Day.valueOf(day.name) to hours.orEmpty() }
    },
    hours = hours?.map {
        // Hours takes the days by position, Sunday first, and a missing day becomes an empty list.
        Hours(
            it.sunday.orEmpty(), it.monday.orEmpty(), it.tuesday.orEmpty(), it.wednesday.orEmpty(),
            it.thursday.orEmpty(), it.friday.orEmpty(), it.saturday.orEmpty()
        )
    },
    address = Address(
        street1 = address1,
        street2 = listOfNotNull(address2, address3).joinToString(" ").ifEmpty { null },
        city = city,
        region = state,
        postalCode = postalCode,
        geo = GeoLocation(latitude?.toDouble(), longitude?.toDouble()),
    ),
    distanceFromAddressInMiles = distanceFromAddressInMiles,
    orderTimeEstimates = orderTimeEstimates?.entries?.associate { (type, estimates) ->
        type.toOrderType() to OrderTimeEstimates(estimates.min, estimates.max)
    },
    orderLeadTimes = services?.mapNotNull { service ->
        service.serviceTypeId?.let { id -> service.leadTime?.let { id to it } }
    }?.toMap(),
    isAsapAvailable = isOpen == true,
    timeZone = timeZone,
    restaurantClasses = restaurantClasses.orEmpty(),
    icon = extra?.icon,
    locationLinks = extra?.locationLinks.orEmpty().map { LocationLink(it.url, it.name) },
    services = services.orEmpty().map { LocationService(it.serviceTypeId, it.leadTime, it.redirectName, it.redirectUrl) },
)
