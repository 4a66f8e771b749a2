/*
 * Carries one ordered item for Moshi JSON: ids for menu, category, item, size and style, plus
 * quantity, comment, base price and nested child selections. Every field is nullable and defaults
 * to null, so any key may be absent.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(
    @Json(name = "order_item_id")
    val orderItemId: Int? = null,

    @Json(name = "menu_id")
    val menuId: Int? = null,

    @Json(name = "category_id")
    val categoryId: Int? = null,

    @Json(name = "item_id")
    val itemId: Int? = null,

    @Json(name = "quantity")
    val quantity: Int? = null,

    @Json(name = "child_items")
    val childItems: List<OrderItemChild>? = null,

    @Json(name = "size_id")
    val sizeId: Int? = null,

    @Json(name = "style_id")
    val styleId: Int? = null,

    @Json(name = "comment")
    val comment: String? = null,

    @Json(name = "base_price")
    val basePrice: Int? = null,
)
