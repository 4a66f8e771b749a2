/*
 * Holds one size option read from keys such as sizeid and isdefault; every property is nullable
 * and defaults to null.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Size(
    @Json(name = "footnote") val footnote: String? = null,
    @Json(name = "sizeid") val sizeId: String? = null,
    @Json(name = "isdefault") val isdefault: Boolean? = null,
    @Json(name = "shortname") val shortname: String? = null,
    @Json(name = "sizename") val sizename: String? = null
)
