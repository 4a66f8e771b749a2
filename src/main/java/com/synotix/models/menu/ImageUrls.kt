/*
 * Carries four image URL variants, mobile and standard, each with a thumbnail and a full size,
 * decoded by a Moshi-generated adapter; any absent key leaves its field null.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrls(
    @Json(name = "thumbnail_mobile")
    val thumbnailMobile: String? = null,
    @Json(name = "standard_mobile")
    val standardMobile: String? = null,
    @Json(name = "thumbnail")
    val thumbnail: String? = null,
    @Json(name = "standard")
    val standard: String? = null
)
