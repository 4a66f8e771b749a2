/*
 * Describes a modifier group that Moshi's generated adapter reads from JSON. Every property is
 * nullable with a null default, so any key may be missing from the payload without parsing
 * failing.
 */
package com.synotix.models.itemdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierGroup(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "prompt")
    val prompt: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "minCount")
    val minCount: Int? = null,

    @Json(name = "maxCount")
    val maxCount: Int? = null,

    @Json(name = "items")
    val items: List<ModifierItem>? = null,

    @Json(name = "pickListType")
    val pickListType: String? = null,
)
