package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.params.GetOrderByIdApiParams
import javax.inject.Inject

/** An order from the backend: its items, charges, coupons and status. */
class GetOrderByIdUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderId: String) = orderRepository.getOrderById(GetOrderByIdApiParams(orderId))
}
