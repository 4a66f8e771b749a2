package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** After the order is placed: the next order starts afresh, without this one's id, tip and instructions. */
class OnPostOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke() {
        orderRepository.clearOrderId()
        orderRepository.clearDeliveryInstructions()
        orderRepository.setSavedTipAmount(0)
        orderRepository.setIsHandToMe(false)
    }
}
