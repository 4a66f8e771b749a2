/*
 * Holds one item of an order-history response, with its nested OrderHistoryModifierItem list.
 * Every field is nullable and defaults to null, so an absent key leaves null.
 */
package com.synotix.models.order.responses

import com.synotix.models.menu.ImageUrls
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryMenuItem(
    @Json(name = "size_name") val sizeName: String? = null,
    @Json(name = "item_name") val itemName: String? = null,
    @Json(name = "items") val items: List<OrderHistoryModifierItem>? = null,
    @Json(name = "order_item_id") val orderItemId: Int? = null,
    @Json(name = "image_urls") val imageUrls: ImageUrls? = null,
    @Json(name = "quantity") val quantity: Int? = null
)
