/*
 * Moshi models for an address suggestions response, where each prediction gives a place id, its
 * description text and the matched substrings within that text.
 */
package com.synotix.app.address.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressSuggestionsApiResponse(
    @Json(name = "predictions") val addressSuggestionList: List<AddressSuggestionApiResponse>? = null
) {
  @JsonClass(generateAdapter = true)
  data class AddressSuggestionApiResponse(
      @Json(name = "place_id") val id: String? = null,
      @Json(name = "description") val address: String? = null,
      @Json(name = "matched_substrings") val matches: List<PlaceAutoCompleteMatchedSubstring>? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class PlaceAutoCompleteMatchedSubstring(
        @Json(name = "offset") val offset: Int? = null,
        @Json(name = "length") val length: Int? = null
    )
  }
}
