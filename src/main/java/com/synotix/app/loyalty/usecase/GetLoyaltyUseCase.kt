package com.synotix.app.loyalty.usecase

import com.synotix.app.loyalty.repository.LoyaltyRepository
import javax.inject.Inject

/** The signed-in user's points and the rewards they can redeem. */
class GetLoyaltyUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
) {
    operator fun invoke() = loyaltyRepository.getLoyalty()
}
