package com.synotix.app.loyalty.api

import com.synotix.app.loyalty.model.AvailableDiscountsApiResponse
import com.synotix.app.loyalty.model.BalanceApi
import com.synotix.app.loyalty.model.LoyaltyInfoApi
import com.synotix.app.loyalty.model.PostLoyaltyRedeemBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The signed-in user's loyalty account: points, the rewards in the wallet, redeeming one. */
interface LoyaltyApi {
    @GET("api/v1/loyalty")
    suspend fun getLoyaltyInfo(): LoyaltyInfoApi

    @GET("api/v1/loyalty/discounts")
    suspend fun getAvailableDiscounts(): AvailableDiscountsApiResponse

    /** Spends the reward's points; the answer carries its redemption code. */
    @POST("api/v1/loyalty/redeem")
    suspend fun postLoyaltyRedeem(@Body body: PostLoyaltyRedeemBody): BalanceApi
}
