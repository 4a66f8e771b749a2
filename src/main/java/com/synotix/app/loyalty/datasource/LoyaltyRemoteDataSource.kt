/*
 * Each method hands one LoyaltyApi call to flowWrapper.wrap with the injected dispatcher and
 * returns the Flow of Result it gives. LoyaltyRepositoryImpl combines the first two flows and
 * converts the data of the third.
 */
package com.synotix.app.loyalty.datasource

import com.synotix.app.loyalty.api.LoyaltyApi
import com.synotix.app.loyalty.model.AvailableDiscountsApiResponse
import com.synotix.app.loyalty.model.BalanceApi
import com.synotix.app.loyalty.model.LoyaltyInfoApi
import com.synotix.app.loyalty.model.PostLoyaltyRedeemBody
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface LoyaltyRemoteDataSource {
    fun getLoyaltyInfo(): Flow<Result<LoyaltyInfoApi>>
    fun getAvailableDiscounts(): Flow<Result<AvailableDiscountsApiResponse>>
    fun redeem(walletRewardId: String?): Flow<Result<BalanceApi>>
}

class LoyaltyRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val api: LoyaltyApi,
) : LoyaltyRemoteDataSource {
    override fun getLoyaltyInfo() = flowWrapper.wrap(coroutineDispatcher) { api.getLoyaltyInfo() }

    override fun getAvailableDiscounts() = flowWrapper.wrap(coroutineDispatcher) { api.getAvailableDiscounts() }

    /**
     * The id goes into the request body as rewardWalletId, and a null id is passed into the body
     * as is.
     */
    override fun redeem(walletRewardId: String?) =
        flowWrapper.wrap(coroutineDispatcher) { api.postLoyaltyRedeem(PostLoyaltyRedeemBody(rewardWalletId = walletRewardId)) }
}
