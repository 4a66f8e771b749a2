package com.synotix.models.order.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.synotix.models.OrderType

/**
 * Body that creates an order, or changes the one given as baseOrderId: where (storeId), how
 * (serviceTypeId, see toServiceTypeId) and when (ASAP or readyTs). addressId is the delivery
 * address.
 */
@JsonClass(generateAdapter = true)
data class PostOrderNewApiParams(
    @Json(name = "base_order_id") val baseOrderId: String? = null,
    @Json(name = "store_id") val storeId: String? = null,
    @Json(name = "service_type_id") val serviceTypeId: Int? = null,
    @Json(name = "is_asap") val isAsap: Boolean? = null,
    @Json(name = "ready_ts") val readyTs: String? = null,
    @Json(name = "address_id") val addressId: Int? = null,
)

/**
 * Delivery maps to 1 and Pickup to 2; any other order type falls through to 0.
 */
fun OrderType.toServiceTypeId(): Int {
  return when (this) {
    OrderType.Delivery -> 1
    OrderType.Pickup -> 2
    else -> 0
  }
}
