/*
 * Wraps one optional item style id decoded from JSON.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultVariant(
    @Json(name = "item_style_id") val itemStyleId: Int? = null,
)
