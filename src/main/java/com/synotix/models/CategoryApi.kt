/*
 * Mirrors the snake_case JSON of a menu category for Moshi, with every field nullable and
 * defaulting to null so missing keys still parse.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryApi(
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "short_desc") val shortDesc: String? = null,
    @Json(name = "image_urls") val imageUrls: ImageUrl? = null,
    @Json(name = "items") val items: List<MenuItemApi>? = null
)
