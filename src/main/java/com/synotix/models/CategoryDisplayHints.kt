/*
 * Carries optional display settings for a category, namely whether to show section titles and the
 * titles to use, read by Moshi from snake_case keys.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDisplayHints(
    @Json(name = "show_section_titles") val showSectionTitles: Boolean? = null,
    @Json(name = "feature_title")       val featureTitle: String? = null,
    @Json(name = "items_title")         val itemsTitle: String? = null,
    @Json(name = "categories_title")    val categoriesTitle: String? = null,
)
