package com.synotix.app.userAccount.usecase

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** The instructions kept for the order in progress (null: none). */
class GetOrderCommentUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    operator fun invoke() = orderRepository.deliveryInstructions
}
