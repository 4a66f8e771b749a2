package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Removes an item (by its order item id) from the order in progress. */
class DeleteItemFromOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderItemId: Int) = orderRepository.deleteItemFromOrder(orderItemId)
}
