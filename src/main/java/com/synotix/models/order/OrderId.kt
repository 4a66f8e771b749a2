/*
 * Picks the target order: the current one, or one by explicit id.
 */
package com.synotix.models.order

sealed class OrderId {
    object Current: OrderId()
    data class Explicit(val id: String): OrderId()
}
