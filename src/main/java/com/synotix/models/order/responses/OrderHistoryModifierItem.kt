/*
 * Data for each entry in an OrderHistoryMenuItem's items list, mapped from snake_case JSON keys;
 * every property defaults to null, so any key may be missing.
 */
package com.synotix.models.order.responses

import com.synotix.models.menu.ImageUrls
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryModifierItem(
        @Json(name = "pick_list_type")
        val pickListType: String? = null,
        @Json(name = "item_name")
        val itemName: String? = null,
        @Json(name = "order_item_id")
        val orderItemId: Int? = null,
        @Json(name = "image_urls")
        val imageUrls: ImageUrls? = null,
        @Json(name = "quantity")
        val quantity: Int? = null
)
