/*
 * A named point balance; the Float amount and the name both default to null.
 */
package com.synotix.models.loyalty

data class PointBalance(
    val balance: Float? = null,
    val name: String? = null
)
