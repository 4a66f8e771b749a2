package com.synotix.app.userAccount.usecase

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Keeps the tip chosen for the order in progress, in cents. */
class SetSavedTipAmountUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(tipCents: Int) = orderRepository.setSavedTipAmount(tipCents)
}
