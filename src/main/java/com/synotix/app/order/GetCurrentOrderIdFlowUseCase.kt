package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The id of the order in progress as it changes; null while there is none. */
class GetCurrentOrderIdFlowUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    operator fun invoke(): Flow<String?> = orderRepository.orderIdFlow
}
