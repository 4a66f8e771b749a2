/*
 * Holds a variant's two prices and its calorie bounds from JSON; keys absent from the input leave
 * the field null.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variant(
  @Json(name = "display_price")
  val displayPrice: Int? = null,
  @Json(name = "price")
  val price: Int? = null,
  @Json(name = "min_calories")
  val minCalories: Int? = null,
  @Json(name = "max_calories")
  val maxCalories: Int? = null
)
