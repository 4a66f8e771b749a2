/*
 * Describes a saved address as the server sends it, keyed by its JSON names, and turns it into the
 * app's DeliveryAddress.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.synotix.core.model.delivery.DeliveryAddress

/** An address the customer saved (as posted with PostAddressApiRequestBody), with its id. */
@JsonClass(generateAdapter = true)
data class UserAddressApiResponse(
    @Json(name = "address_id") val id: Int? = null,
    @Json(name = "street_number") val streetNumber: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state_code") val state: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "service_type_id") val serviceTypeId: Int? = null,
) {
    /**
     * address1 becomes street and address2 becomes apt. Latitude and longitude narrow from Double
     * to Float, keeping only about seven significant digits. Country stays null because the
     * response has no such field.
     */
    fun toDeliveryAddress() = DeliveryAddress(
        id = id, streetNumber = streetNumber, street = address1, apt = address2, city = city, state = state,
        zip = postalCode, latitude = latitude?.toFloat(), longitude = longitude?.toFloat(),
    )
}
