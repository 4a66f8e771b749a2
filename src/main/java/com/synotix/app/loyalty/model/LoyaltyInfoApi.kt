/*
 * Holds loyalty account data decoded from JSON: point balances, loyalty id, enrollment date,
 * account id and tier label, each nullable and defaulting to null.
 */
package com.synotix.app.loyalty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyInfoApi(
    @Json(name = "point_balances")
    val pointBalanceApi: List<PointBalanceApi>? = null,

    @Json(name = "loyalty_id")
    val loyaltyId: String? = null,

    @Json(name = "enroll_date")
    val enrollDate: String? = null,

    @Json(name = "account_id")
    val accountId: Int? = null,

    @Json(name = "tier_label")
    val tierLabel: String? = null
)
