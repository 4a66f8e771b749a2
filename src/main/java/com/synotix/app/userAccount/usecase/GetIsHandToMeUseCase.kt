package com.synotix.app.userAccount.usecase

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Whether the courier is to hand the order over (else leave it at the door). */
class GetIsHandToMeUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    operator fun invoke() = orderRepository.getIsHandToMe()
}
