/*
 * Serializes to a JSON body with a wallet reward id and a provider. Callers must pass the reward
 * id, though it may be null.
 */
package com.synotix.app.loyalty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostLoyaltyRedeemBody(
    @Json(name = "wallet_reward_id")
    val rewardWalletId: String?,

    // default is "lunchbox"
    @Json(name = "provider")
    val provider: String? = "lunchbox"
)
