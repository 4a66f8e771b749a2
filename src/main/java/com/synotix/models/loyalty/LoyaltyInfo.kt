/*
 * Account details in which every field is nullable and defaults to null.
 */
package com.synotix.models.loyalty

data class LoyaltyInfo(
    val pointBalance: List<PointBalance>? = null,
    val loyaltyId: String? = null,
    val enrollDate: String? = null,
    val accountId: Int? = null,
    val tierLabel: String? = null
)
