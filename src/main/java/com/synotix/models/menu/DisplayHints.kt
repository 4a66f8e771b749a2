/*
 * Decodes display hints from JSON: a nullable topping flag and an optional default variant.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayHints(
    @Json(name = "topping") val topping: Boolean? = null,
    @Json(name = "default_variant") val defaultVariant: DefaultVariant? = null,
)
