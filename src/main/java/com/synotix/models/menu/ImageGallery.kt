/*
 * Holds one gallery image entry decoded by a Moshi-generated adapter; every field is nullable and
 * stays null when its snake_case key is absent.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageGallery(
    @Json(name = "display_order")
    val displayOrder: Int? = null,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "description")
    val description: String? = null
)
