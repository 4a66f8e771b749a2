/*
 * Holds one menu item read from JSON by Moshi, with each snake_case key mapped to a nullable
 * property that stays null when the key is absent.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generating the adapter makes Moshi's code generator build this class's adapter at compile time,
 * so no reflection is needed when parsing.
 */
@JsonClass(generateAdapter = true)
data class MenuItemApi(
    @Json(name = "item_id") val itemId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "long_desc") val longDesc: String? = null,
    @Json(name = "short_desc") val shortDesc: String? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "display_price") val displayPrice: Float? = null,
    @Json(name = "allergen_ids") val allergens: List<Int>? = null,
    @Json(name = "class_ids") val classIds: List<Int>? = null,
    @Json(name = "calorie_range") val calorieRange: List<Int>? = null,
    @Json(name = "image_urls") val imageUrls: ImageUrl? = null,
    @Json(name = "variants") val variants: List<Variant>? = null,
    @Json(name = "classes") val classes: Map<String, Boolean>? = null
)
