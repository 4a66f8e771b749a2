package com.synotix.app.userAccount.usecase

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Keeps the instructions (comment) for the order in progress. */
class SetOrderCommentUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(comment: String) = orderRepository.setOrderComment(comment)
}
