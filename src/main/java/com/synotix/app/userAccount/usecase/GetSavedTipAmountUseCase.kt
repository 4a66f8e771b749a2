package com.synotix.app.userAccount.usecase

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** The tip chosen for the order in progress, in cents. */
class GetSavedTipAmountUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    operator fun invoke() = orderRepository.savedTipAmount
}
