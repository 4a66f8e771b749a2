package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** The id of the order in progress, or null. */
class GetCurrentOrderIdUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(): String? = orderRepository.getOrderId()
}
