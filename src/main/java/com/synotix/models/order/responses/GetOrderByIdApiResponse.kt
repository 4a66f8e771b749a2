/*
 * Holds the body returned when an order is fetched by id: the order with its customer, check-in,
 * coupons, restaurant and location data, plus error fields.
 */
package com.synotix.models.order.responses

import com.synotix.models.Coupon
import com.synotix.models.Customer
import com.synotix.models.CustomerCheckIn
import com.synotix.models.Order
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null; the key
 * "restaurant" fills location.
 */
@JsonClass(generateAdapter = true)
data class GetOrderByIdApiResponse(
    @Json(name = "customer")
    val customer: Customer? = null,

    @Json(name = "errors")
    val errors: Errors? = null,

    @Json(name = "customer_checkin")
    val customerCheckIn: CustomerCheckIn? = null,

    @Json(name ="error")
    val error: String? = null,

    @Json(name = "order")
    val order: Order? = null,

    @Json(name = "coupons")
    val coupons: List<Coupon>? = null,

    @Json(name = "restaurant")
    val location: RestaurantApiResponse? = null,

    @Json(name = "customer_location")
    val customerLocation: CustomerLocationApiResponse? = null,

    @Json(name = "order_level_pick_list_data")
    val orderLevelPickListData: OrderLevelPickListData? = null
)
