/*
 * Describes one style option from keys such as stylename and styleid; every property is nullable,
 * defaulting to null.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Style(
    @Json(name = "footnote") val footnote: String? = null,
    @Json(name = "stylename") val styleName: String? = null,
    @Json(name = "isdefault") val isdefault: Boolean? = null,
    @Json(name = "styleid") val styleId: String? = null
)
