/*
 * Pairs the balance list with account information; both default to null.
 */
package com.synotix.models.loyalty

data class Loyalty(
    val balances: List<Balance>? = null,
    val information: LoyaltyInfo? = null
)
