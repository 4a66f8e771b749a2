/*
 * Builds the Loyalty model by joining two remote flows, the account info and the wallet discounts,
 * with combine. Whenever either flow emits, the latest value of each is used. Redeeming converts
 * the answer's data with BalanceApi.toModel.
 */
package com.synotix.app.loyalty.repository

import com.synotix.app.loyalty.datasource.LoyaltyRemoteDataSource
import com.synotix.app.loyalty.model.BalanceApi
import com.synotix.core.Result
import com.synotix.core.mapData
import com.synotix.models.loyalty.Balance
import com.synotix.models.loyalty.Loyalty
import com.synotix.models.loyalty.LoyaltyInfo
import com.synotix.models.loyalty.PointBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The loyalty account (points) with the rewards of its wallet; redeeming a reward. */
interface LoyaltyRepository {
    fun getLoyalty(): Flow<Result<Loyalty>>
    fun redeem(walletRewardId: String?): Flow<Result<Balance>>
}

class LoyaltyRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoyaltyRemoteDataSource,
) : LoyaltyRepository {
    /** Both calls must succeed; else the first state that is not a success (loading, error) stands. */
    override fun getLoyalty(): Flow<Result<Loyalty>> =
        combine(remoteDataSource.getLoyaltyInfo(), remoteDataSource.getAvailableDiscounts()) { info, discounts ->
            if (info is Result.Success && discounts is Result.Success) {
                // A null discounts list gives empty balances, while a null pointBalanceApi leaves
                // pointBalance null.
                Result.Success(
                    Loyalty(
                        balances = discounts.data.discounts.orEmpty().map { it.toModel() },
                        information = info.data.let { api ->
                            LoyaltyInfo(
                                pointBalance = api.pointBalanceApi?.map { PointBalance(it.balance, it.name) },
                                loyaltyId = api.loyaltyId, enrollDate = api.enrollDate, accountId = api.accountId, tierLabel = api.tierLabel,
                            )
                        },
                    )
                )
            } else {
                // At least one of the two is not a Success here, so first always finds one. info
                // is checked first, so info Error with discounts Loading gives Error, and info
                // Success with discounts Loading gives Loading.
                listOf(info, discounts).first { it !is Result.Success } as Result<Nothing>
            }
        }

    override fun redeem(walletRewardId: String?) = remoteDataSource.redeem(walletRewardId).mapData { it.toModel() }
}

/**
 * Null quantity, availableQuantity and value become 0, and null show flags become false. The ids,
 * amount and image fields stay nullable.
 */
private fun BalanceApi.toModel() = Balance(
    id = id, name = name, description = description,
    imageUrls = imageUrls?.let { Balance.ImageUrl(it.thumbnail, it.standard) }, imageUrl = imageUrl,
    discountCode = discountCode, quantity = quantity ?: 0, availableQuantity = availableQuantity ?: 0,
    showAmount = showAmount == true, showQuantity = showQty == true,
    expirationDates = expirationDates.map { Balance.ExpirationDate(it.date, it.showAmount, it.showQty, it.quantity, it.amount) },
    amount = amount, value = value ?: 0, redeemableId = redeemableId,
)
