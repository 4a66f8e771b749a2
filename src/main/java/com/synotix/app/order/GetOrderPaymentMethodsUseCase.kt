package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.OrderId
import javax.inject.Inject

/** The ways the order can be paid, by payment processor: saved cards and entry forms. */
class GetOrderPaymentMethodsUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderId: OrderId = OrderId.Current) = orderRepository.getOrderPaymentMethods(orderId)
}
