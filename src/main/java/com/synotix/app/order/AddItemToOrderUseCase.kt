package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.params.OrderItem
import javax.inject.Inject

/** Adds an item to the order in progress, or to the order given (a blank id: the order in progress). */
class AddItemToOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderItem: OrderItem, orderId: String = "") =
        orderRepository.addItemToOrder(orderId, AddItemToOrderApiParams(items = listOf(orderItem), customerId = null))
}
