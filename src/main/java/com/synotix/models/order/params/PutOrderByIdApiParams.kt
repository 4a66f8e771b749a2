/*
 * Models the body of an order update, with charges and check-in extras nested under one order
 * object, and Moshi generates an adapter for each class.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every member defaults to null, so an update can carry only what changes. For example,
 * Order(charges = Charges(tip = 500)) leaves every other field null.
 */
@JsonClass(generateAdapter = true)
data class PutOrderByIdApiParams(
    @Json(name = "order") val order: Order? = null
) {

    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "comments_to_restaurant") val adminNotes: String? = null,
        @Json(name = "message") val customerComments: String? = null,
        @Json(name = "first_name") val customerName: String? = null,
        @Json(name = "last_name") val customerSurname: String? = null,
        @Json(name = "charges") val charges: Charges? = null,
        @Json(name = "checkin_extra") val extra: CheckInExtra? = null,
        @Json(name = "guest_count") val numPeople: Int? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Charges(@Json(name = "tip_cents") val tip: Int? = null)

        /**
         * Sent under checkin_extra, and license is written as license_plate.
         */
        @JsonClass(generateAdapter = true)
        data class CheckInExtra(
            @Json(name = "make") val make: String? = null,
            @Json(name = "model") val model: String? = null,
            @Json(name = "color") val color: String? = null,
            @Json(name = "license_plate") val license: String? = null
        )
    }
}
