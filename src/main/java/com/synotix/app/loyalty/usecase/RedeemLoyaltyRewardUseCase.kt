package com.synotix.app.loyalty.usecase

import com.synotix.app.loyalty.repository.LoyaltyRepository
import com.synotix.models.loyalty.Balance
import javax.inject.Inject

/** Redeems a wallet reward; the result is the reward with its redemption code. */
class RedeemLoyaltyRewardUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
) {
    operator fun invoke(walletItem: Balance) = loyaltyRepository.redeem(walletItem.redeemableId ?: walletItem.id)
}
