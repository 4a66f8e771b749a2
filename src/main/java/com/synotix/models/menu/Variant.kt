/*
 * Holds one menu variant read from JSON, with each property bound by @Json to a snake_case key
 * that the matching adapter reads and writes.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a JSON object missing any key still yields a
 * Variant.
 */
@JsonClass(generateAdapter = true)
data class Variant(
    @Json(name = "extra_cost") val extraCost: String? = null,
    @Json(name = "item_config_id") val itemConfigId: Int? = null,
    @Json(name = "item_size_id") val itemSizeId: Int? = null,
    @Json(name = "item_style_id") val itemStyleId: Int? = null,
    @Json(name = "pick_list_id") val pickListId: Int? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "size_name") val sizeName: String? = null,
    @Json(name = "style_name") val styleName: String? = null,
    @Json(name = "variant_name") val variantName: String? = null,
    @Json(name = "composite_id") val compositeId: String? = null
)
