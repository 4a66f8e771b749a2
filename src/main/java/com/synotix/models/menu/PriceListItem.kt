/*
 * Holds one price-list entry for a menu item as Moshi reads it from JSON. Each @Json name maps a
 * snake_case or run-together key onto a camelCase property. Every property is nullable and
 * defaults to null, so a key that is absent or null in the payload leaves that property null.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build this class's adapter at compile time
 * instead of using reflection. Prices are typed apart: basePrice, displayPrice and halfPrice are
 * Int, while standardPrice, noSurchargePrice and minPricePlus are Float. A fractional value such
 * as 4.5 in an Int field makes Moshi throw JsonDataException during parsing.
 */
@JsonClass(generateAdapter = true)
data class PriceListItem
(
    @Json(name = "itemid")
    val itemId: String? = null,
    @Json(name = "style_footnote")
    val styleFootnote: String? = null,
    @Json(name = "no_surcharge_price")
    val noSurchargePrice: Float? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "standard_price")
    val standardPrice: Float? = null,
    @Json(name = "modeid")
    val modeId: Int? = null,
    @Json(name = "baseprice")
    val basePrice: Int? = null,
    @Json(name = "codes")
    val codes: List<String?>? = null,
    @Json(name = "review_count")
    val reviewCount: Int? = null,
    @Json(name = "catid")
    val catId: String? = null,
    @Json(name = "defaultsize")
    val defaultSize: Boolean? = null,
    @Json(name = "min_calories")
    val minCalories: Int? = null,
    @Json(name = "style_name")
    val styleName: String? = null,
    @Json(name = "item_config_id")
    val itemConfigId: Int? = null,
    @Json(name = "short_name")
    val shortName: String? = null,
    @Json(name = "display_price")
    val displayPrice: Int? = null,
    @Json(name = "has_pls")
    val hasPls: Boolean? = null,
    @Json(name = "default_qty")
    val defaultQuantity: Int? = null,
    @Json(name = "size_name")
    val sizeName: String? = null,
    @Json(name = "halfprice")
    val halfPrice: Int? = null,
    @Json(name = "tax_rate")
    val taxRate: Float? = null,
    @Json(name = "defaultstyle")
    val defaultStyle: Boolean? = null,
    @Json(name = "max_qty")
    val maxQuantity: Int? = null,
    @Json(name = "mincount")
    val minCount: Int? = null,
    @Json(name = "min_qty")
    val minQty: Int? = null,
    @Json(name = "item_size_id")
    val itemSizeId: String? = null,
    @Json(name = "avg_rating")
    val averageRating: Int? = null,
    @Json(name = "item_style_id")
    val itemStyleId: String? = null,
    @Json(name = "size_footnote")
    val sizeFootnote: String? = null,
    @Json(name = "max_calories")
    val maxCalories: Int? = null,
    @Json(name = "min_price_plus")
    val minPricePlus: Float? = null,
    @Json(name = "external_id")
    val externalId: String? = null
)
