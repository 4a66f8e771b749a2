package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.OrderId
import javax.inject.Inject

/** Sets the buyer's name and the message of a gift card order. */
class UpdateOrderDetailsGiftCardUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderId: String, firstName: String?, lastName: String?, message: String?) =
        orderRepository.updateOrder(
            orderId = OrderId.Explicit(orderId),
            firstName = firstName,
            lastName = lastName,
            message = message,
        )
}
