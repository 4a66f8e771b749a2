package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.OrderItem
import javax.inject.Inject

/** Changes the quantity of an item of the order in progress; a quantity of 0 or less removes it. */
class SetItemQuantityInCurrentOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderItem: OrderItem, quantity: Int) =
        if (quantity <= 0) orderRepository.deleteItemFromOrder(orderItem.orderItemId ?: 0)
        else orderRepository.setItemQuantityInOrder(orderItem, quantity)
}
