/*
 * Holds county, city and state tax rates parsed from JSON; any rate absent from the input stays
 * null.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxRates(
  @Json(name = "county")
  val county: Float? = null,
  @Json(name = "city")
  val city: Float? = null,
  @Json(name = "state")
  val state: Float? = null
)
