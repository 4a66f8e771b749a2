package com.synotix.models.order.params

import com.synotix.models.OrderType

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
