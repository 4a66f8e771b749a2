package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every member defaults to null, so an update can carry only what changes. For example,
 * Order(charges = Charges(tipCents = 500)) leaves every other field null.
 */
@JsonClass(generateAdapter = true)
data class PutOrderByIdApiParams(
    @Json(name = "order") val order: Order? = null
) {

    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "comments_to_restaurant") val commentToRestaurant: String? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "charges") val charges: Charges? = null,
        @Json(name = "checkin_extra") val checkInExtra: CheckInExtra? = null,
        @Json(name = "guest_count") val guestCount: Int? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Charges(@Json(name = "tip_cents") val tipCents: Int? = null)

        @JsonClass(generateAdapter = true)
        data class CheckInExtra(
            @Json(name = "make") val make: String? = null,
            @Json(name = "model") val model: String? = null,
            @Json(name = "color") val color: String? = null,
            @Json(name = "license_plate") val licensePlate: String? = null
        )
    }
}
