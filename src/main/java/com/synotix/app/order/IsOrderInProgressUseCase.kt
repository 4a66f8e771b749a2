package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** Whether an order is in progress (started and not yet placed). */
class IsOrderInProgressUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    operator fun invoke(): Flow<Boolean> = orderRepository.orderIdFlow.map { it != null }
}
