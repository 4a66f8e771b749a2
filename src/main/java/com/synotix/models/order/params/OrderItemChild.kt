/*
 * Describes a selection nested under an order item, with ids, a pick list id and a quantity. Its
 * childItems holds this same type, so selections can nest to any depth, and each field is nullable
 * and defaults to null.
 */
package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemChild(
    @Json(name = "category_id")
    val categoryId: Int? = null,

    @Json(name = "item_id")
    val itemId: Int? = null,

    @Json(name = "menu_id")
    val menuId: Int? = null,

    @Json(name = "pick_list_id")
    val pickListId: Int? = null,

    @Json(name = "quantity")
    val quantity: Int? = null,

    @Json(name = "size_id")
    val sizeId: Int? = null,

    @Json(name = "style_id")
    val styleId: Int? = null,

    @Json(name = "child_items")
    val childItems: List<OrderItemChild>? = null,
)
