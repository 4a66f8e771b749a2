/*
 * Describes one entry of a ModifierGroup's items list, decoded by Moshi's generated adapter. All
 * eleven properties are nullable and default to null, so payloads that omit keys still parse.
 * basePrice decodes as a Float while extraCost is held as a String.
 */
package com.synotix.models.itemdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierItem(
    @Json(name = "itemId")
    val itemId: String? = null,

    @Json(name = "menuId")
    val menuId: String? = null,

    @Json(name = "categoryId")
    val categoryId: String? = null,

    @Json(name = "enabled")
    val enabled: Boolean? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "simpleName")
    val simpleName: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "basePrice")
    val basePrice: Float? = null,

    @Json(name = "extraCost")
    val extraCost: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String? = null,
)
