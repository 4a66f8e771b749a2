package com.synotix.models

/**
 * How the order reaches the customer.
 */
enum class OrderType {
    Pickup,
    Delivery,
}
