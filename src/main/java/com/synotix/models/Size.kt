/*
 * Holds one item size, mapping JSON keys such as external_id and itemSize_id onto nullable
 * properties that default to null.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Size (
    @Json(name = "external_id")
    val externalId: String? = null,
    @Json(name = "itemSize_id")
    val itemSizeId: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "short_name")
    val shortName: String? = null,
    @Json(name = "description")
    val description: String? = null
)
