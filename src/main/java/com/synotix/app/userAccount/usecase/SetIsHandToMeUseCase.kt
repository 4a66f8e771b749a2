package com.synotix.app.userAccount.usecase

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Keeps the hand-to-me choice for the order in progress. */
class SetIsHandToMeUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(handToMe: Boolean) = orderRepository.setIsHandToMe(handToMe)
}
