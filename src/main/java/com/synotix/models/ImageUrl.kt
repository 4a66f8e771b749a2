/*
 * Groups image address variants decoded from one JSON object by a Moshi adapter; mobile, standard,
 * thumbnail and icon sizes stay separate nullable strings.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrl(
        @Json(name = "thumbnail_mobile")
        val thumbnailMobile: String? = null,
        @Json(name = "standard_mobile")
        val standardMobile: String? = null,
        @Json(name = "thumbnail")
        val thumbnail: String? = null,
        @Json(name = "standard")
        val standard: String? = null,
        @Json(name = "icon")
        val icon: String? = null
)
