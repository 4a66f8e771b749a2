/*
 * Holds the prices, calorie range, minimum quantity and config id of a price-matrix entry, mapping
 * each JSON key to a nullable Int that defaults to null when the key is absent.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceMatrixItem(
    @Json(name = "baseprice")
    val basePrice: Int? = null,
    @Json(name = "display_price")
    val displayPrice: Int? = null,
    @Json(name = "halfprice")
    val halfPrice: Int? = null,
    @Json(name = "item_config_id")
    val itemConfigId: Int? = null,
    @Json(name = "max_calories")
    val maxCalories: Int? = null,
    @Json(name = "min_calories")
    val minCalories: Int? = null,
    @Json(name = "min_qty")
    val minQuantity: Int? = null,
    @Json(name = "standard_price")
    val standardPrice: Int? = null,
)
