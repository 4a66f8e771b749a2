package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.OrderId
import javax.inject.Inject

/** Removes an item (by its order item id) from the order in progress, or from the order given. */
class DeleteItemFromOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderItemId: Int, orderId: OrderId = OrderId.Current) = orderRepository.deleteItemFromOrder(orderItemId, orderId)
}
