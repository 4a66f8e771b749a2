package com.synotix.stubs.backend

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Locations, address suggestions and details, states, delivery checks. */
@Suppress("UNCHECKED_CAST")
internal fun BackendServer.installLocationRoutes() {
    fun seedOf(req: BackendServer.Request, key: String) =
        (seed("locations")[req.tenant] as? Map<String, Any?>)?.get(key) as? List<Map<String, Any?>>

    fun Map<String, Any?>.point() = (get("latitude") as Number).toDouble() to (get("longitude") as Number).toDouble()

    fun BackendServer.Request.point(): Pair<Double, Double>? {
        val lat = query["latitude"]?.toDoubleOrNull() ?: return null
        return query["longitude"]?.toDoubleOrNull()?.let { lat to it }
    }

    fun Map<String, Any?>.description() = "${get("street_number")} ${get("route")}, ${get("city")}, ${get("state")} ${get("postal_code")}"

    // Locations offering the service type; nearest first from the given point. With a street
    // (a delivery address) only those whose delivery radius reaches the address.
    route("GET", "/api/v1/locations") { req, _ ->
        val locations = seedOf(req, "locations") ?: return@route error(404, "Unknown tenant")
        val serviceTypeId = req.query["service_type_id"]?.toIntOrNull() ?: return@route error(400, "service_type_id required")
        val from = req.point()
        val delivery = !req.query["street"].isNullOrBlank()
        if (delivery && from == null) return@route error(400, "The delivery address has no coordinates")
        val answer = locations
            .filter { location -> (location["services"] as List<Map<String, Any?>>).any { (it["service_type_id"] as Number).toInt() == serviceTypeId } }
            .map { location ->
                val distance = from?.let { miles(it, location.point()) }
                location + mapOf("distance" to distance, "is_open" to isOpenNow(location), "weeklyHours" to weeklyHours(location))
            }
            .filter { !delivery || ((it["delivery_radius_miles"] as? Number)?.toDouble() ?: 0.0) >= (it["distance"] as Double) }
            .sortedWith(compareBy({ it["distance"] as Double? ?: 0.0 }, { it["name"] as String }))
        BackendServer.Response(200, answer)
    }

    // A small geocoder over the known addresses: suggestions by prefix of the address or its street.
    route("GET", "/api/v1/address/suggestions") { req, _ ->
        val addresses = seedOf(req, "addresses") ?: return@route error(404, "Unknown tenant")
        val input = req.query["input"].orEmpty().trim().lowercase()
        if (input.isEmpty()) return@route error(400, "input required")
        val predictions = addresses.mapNotNull { address ->
            val description = address.description()
            val offset = listOf(0, description.indexOf(' ') + 1).firstOrNull { description.lowercase().startsWith(input, it) }
            offset?.let {
                mapOf(
                    "place_id" to address["place_id"], "description" to description,
                    "matched_substrings" to listOf(mapOf("offset" to it, "length" to input.length)),
                )
            }
        }
        BackendServer.Response(200, mapOf("predictions" to predictions))
    }

    fun Map<String, Any?>.asResult() = mapOf(
        "place_id" to get("place_id"),
        "formatted_address" to description(),
        "address_components" to listOf(
            mapOf("long_name" to get("street_number"), "short_name" to get("street_number"), "types" to listOf("street_number")),
            mapOf("long_name" to get("route"), "short_name" to get("route"), "types" to listOf("route")),
            mapOf("long_name" to get("city"), "short_name" to get("city"), "types" to listOf("locality")),
            mapOf("long_name" to get("state"), "short_name" to get("state"), "types" to listOf("administrative_area_level_1")),
            mapOf("long_name" to get("postal_code"), "short_name" to get("postal_code"), "types" to listOf("postal_code")),
            mapOf("long_name" to "United States", "short_name" to "US", "types" to listOf("country")),
        ),
        "geometry" to mapOf("location" to mapOf("lat" to get("latitude"), "lng" to get("longitude"))),
    )

    route("GET", "/api/v1/address/details") { req, _ ->
        val address = seedOf(req, "addresses")?.firstOrNull { it["place_id"] == req.query["place_id"] }
            ?: return@route error(404, "Unknown place")
        BackendServer.Response(200, mapOf("result" to address.asResult()))
    }

    // Reverse geocoding: the known addresses within half a mile of the point, nearest first.
    route("GET", "/api/v1/address/geocode") { req, _ ->
        val addresses = seedOf(req, "addresses") ?: return@route error(404, "Unknown tenant")
        val from = req.point() ?: return@route error(400, "latitude and longitude required")
        val results = addresses.map { it to miles(from, it.point()) }.filter { it.second <= 0.5 }
            .sortedBy { it.second }.map { it.first.asResult() }
        BackendServer.Response(200, mapOf("results" to results))
    }
}

/** The tenant's location with the store id, as its seed has it. */
@Suppress("UNCHECKED_CAST")
internal fun BackendServer.locationSeed(tenant: String?, storeId: String): Map<String, Any?>? =
    ((seed("locations")[tenant] as? Map<String, Any?>)?.get("locations") as? List<Map<String, Any?>>)?.firstOrNull { it["store_id"] == storeId }

/** Open now in its time zone: from opening_at until closing_at (the same time: closed all day). */
internal fun isOpenNow(location: Map<String, Any?>): Boolean {
    val now = LocalTime.now(ZoneId.of(location["time_zone"] as String))
    return !now.isBefore(LocalTime.parse(location["opening_at"] as String)) && now.isBefore(LocalTime.parse(location["closing_at"] as String))
}

/** Each service's hours of the week: the location's daily hours, or none on a day it is closed. */
private fun weeklyHours(location: Map<String, Any?>): Map<String, Map<String, List<String>>> {
    val (opening, closing) = LocalTime.parse(location["opening_at"] as String) to LocalTime.parse(location["closing_at"] as String)
    val time = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    val day = if (opening == closing) emptyList() else listOf("${opening.format(time)} - ${closing.format(time)}")
    val week = DayOfWeek.entries.sortedBy { it.value % 7 }.associate { it.name.lowercase() to day }
    return (location["services"] as List<Map<String, Any?>>).associate { (if ((it["service_type_id"] as Number).toInt() == 1) "delivery" else "pickup") to week }
}

/** Great-circle distance in miles. */
private fun miles(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val (lat1, lng1) = Math.toRadians(a.first) to Math.toRadians(a.second)
    val (lat2, lng2) = Math.toRadians(b.first) to Math.toRadians(b.second)
    val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin((lng2 - lng1) / 2).pow(2)
    return 2 * 3958.8 * asin(sqrt(h))
}
