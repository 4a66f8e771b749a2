package com.synotix.models.location

/**
 * Minimum and maximum minutes until an order is ready; either may be unknown.
 */
data class OrderTimeEstimates(
    val min: Float? = null,
    val max: Float? = null,
)
