/*
 * Models one order-history entry as parsed from JSON by Moshi, mapping the payload's snake_case
 * and lowercase keys onto camelCase properties through each @Json name. Every property is nullable
 * and defaults to null, so a key missing from the payload is read as null instead of making
 * parsing fail. Charges and the items list of OrderHistoryMenuItem are parsed as nested objects by
 * their own adapters.
 */
package com.synotix.models.order.responses

import com.synotix.models.Charges
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator builds this class's adapter at compile time
 * rather than by reflection. Key names are matched exactly, including the mixed-case
 * checkin_Stamp.
 */
@JsonClass(generateAdapter = true)
data class OrderHistory(
    @Json(name = "is_cancelable") val isCancelable: Boolean? = null,
    @Json(name = "total_cents") val totalCents: Int? = null,
    @Json(name = "group_order_id") val groupOrderId: Int? = null,
    @Json(name = "is_editable") val isEditable: Boolean? = null,
    @Json(name = "charges") val charges: Charges? = null,
    @Json(name = "dpstamp") val dpStamp: String? = null,
    @Json(name = "itemname") val itemName: String? = null,
    @Json(name = "statusid") val statusId: Int? = null,
    @Json(name = "orderid") val orderId: Int? = null,
    @Json(name = "is_quote") val isQuote: Boolean? = null,
    @Json(name = "orderitemid") val orderItemId: Int? = null,
    @Json(name = "item_count") val itemCount: Int? = null,
    @Json(name = "service_type") val serviceType: String? = null,
    @Json(name = "is_saved") val isSaved: Boolean? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "dpstamp_display") val dpStampDisplay: String? = null,
    @Json(name = "restaurantname") val restaurantName: String? = null,
    @Json(name = "restid") val restId: Int? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "service_type_id") val serviceTypeId: Int? = null,
    @Json(name = "locationid") val locationId: Int? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "items") val items: List<OrderHistoryMenuItem>? = null,
    @Json(name = "checkin_Stamp") val checkinStamp: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "show_status") val showStatus: Boolean? = null,
)
