package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Forgets the order in progress and its delivery instructions. */
class ClearOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke() {
        orderRepository.clearOrderId()
        orderRepository.clearDeliveryInstructions()
    }
}
