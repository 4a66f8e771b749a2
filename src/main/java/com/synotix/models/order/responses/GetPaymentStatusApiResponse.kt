package com.synotix.models.order.responses

import com.synotix.models.Coupon
import com.synotix.models.Customer
import com.synotix.models.Order
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response model for payment status requests
 *
 * All fields are optional and default to `null`.
 *
 * @property pendingPayment The pending payment
 * @property coupons The coupons
 * @property customer The customer information
 * @property order The order
 * @property location The location information
 * @property error The error message, if any, from the APIs
 */
@JsonClass(generateAdapter = true)
data class GetPaymentStatusApiResponse(

    @Json(name = "pending_payment")
    val pendingPayment: PendingPaymentApiResponse? = null,

    @Json(name = "pendingPayment")
    val pendingPaymentSnakeCase: PendingPaymentCamelCaseApiResponse? = null,

    @Json(name = "coupons")
    val coupons: List<Coupon>? = null,

    @Json(name = "customer")
    val customer: Customer? = null,

    @Json(name = "order")
    val order: Order? = null,

    @Json(name = "restaurant")
    val location: RestaurantApiResponse? = null,

    @Json(name = "errors")
    val errors: Errors? = null,

    @Json(name = "error")
    val error: String? = null

)
