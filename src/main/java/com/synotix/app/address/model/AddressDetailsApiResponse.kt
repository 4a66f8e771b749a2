/*
 * Moshi models that decode a place-details JSON response, where the optional result carries a
 * place id, a formatted address, a list of address components and a geometry location. Every field
 * is nullable, so code reading these values must handle null at each level.
 */
package com.synotix.app.address.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsApiResponse(@Json(name = "result") val result: Result? = null) {
  @JsonClass(generateAdapter = true)
  data class Result(
      @Json(name = "place_id") val id: String?,
      @Json(name = "formatted_address") val formattedAddress: String?,
      @Json(name = "address_components") val addressComponents: List<AddressComponent>? = null,
      @Json(name = "geometry") val geometry: Geometry? = null
  ) {
    /**
     * One part of the address, given in long and short text forms and tagged with a list of type
     * strings.
     */
    @JsonClass(generateAdapter = true)
    data class AddressComponent(
        @Json(name = "long_name") val longName: String? = null,
        @Json(name = "short_name") val shortName: String? = null,
        @Json(name = "types") val types: Array<String>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Geometry(@Json(name = "location") val location: Location? = null) {
      @JsonClass(generateAdapter = true)
      data class Location(
          @Json(name = "lat") val latitude: Float? = null,
          @Json(name = "lng") val longitude: Float? = null
      )
    }
  }
}
