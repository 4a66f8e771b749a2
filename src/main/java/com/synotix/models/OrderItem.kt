/*
 * Describes one line of an order decoded from JSON by Moshi, mapping each snake_case wire key to a
 * camelCase Kotlin property. Every property is nullable and defaults to null, so a payload may
 * leave out any key. Nested objects and the child_items list decode through their own model types.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "coupon") val coupon: String? = null,
    @Json(name = "errors") val errors: OrderItemErrors? = null,
    @Json(name = "error") val error: String? = null,
    @Json(name = "extended_price") val extendedPrice: Int? = null,
    @Json(name = "prep_time_as_incr") val prepTimeAsIncr: Int? = null,
    @Json(name = "ticket_text") val ticketText: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "style") val style: Style? = null,
    @Json(name = "pick_list_type") val pickListType: String? = null,
    @Json(name = "item_name") val itemName: String? = null,
    @Json(name = "unit_price") val unitPrice: Float? = null,
    @Json(name = "is_valid") val isValid: Boolean? = null,
    @Json(name = "pick_list_id") val pickListId: String? = null,
    @Json(name = "size") val size: Size? = null,
    @Json(name = "external_category_id") val externalCategoryId: String? = null,
    @Json(name = "ref_name") val refName: String? = null,
    @Json(name = "menu_id") val menuId: Int? = null,
    @Json(name = "item_config_id") val itemConfigId: Int? = null,
    @Json(name = "default_quantity") val defaultQuantity: Int? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "auto") val auto: Boolean? = null,
    @Json(name = "prep_time_as_only") val prepTimeAsOnly: Int? = null,
    @Json(name = "category_display_hints") val categoryDisplayHints: CategoryDisplayHints? = null,
    @Json(name = "base_price") val basePrice: Int? = null,
    @Json(name = "image_urls") val imageUrls: ImageUrl? = null,
    @Json(name = "free_qty") val freeQty: Int? = null,
    @Json(name = "item_id") val itemId: Int? = null,
    @Json(name = "min_qty") val minQuantity: Int? = null,
    @Json(name = "max_qty") val maxQuantity: Int? = null,
    @Json(name = "parent_order_item_id") val parentOrderItemId: Int? = null,
    @Json(name = "order_item_id") val orderItemId: Int? = null,
    @Json(name = "item_size_id") val itemSizeId: Int? = null,
    @Json(name = "should_show_in_cart") val shouldShowInCart: Boolean? = null,
    @Json(name = "display_quantity") val displayQuantity: Int? = null,
    @Json(name = "item_style_id") val itemStyleId: Int? = null,
    @Json(name = "item_type") val itemType: String? = null,
    @Json(name = "child_items") val children: List<OrderItemChild>? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "category_id") val categoryId: Int? = null
)
