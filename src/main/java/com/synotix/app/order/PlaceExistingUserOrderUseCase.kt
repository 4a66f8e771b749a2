package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.OrderId
import javax.inject.Inject

/** Pays an order with a card saved on the account (its cc account id): amounts in cents. */
class PlaceExistingUserOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(
        ccAccountId: Int,
        paymentCents: Int,
        remainingCents: Int,
        securityCode: String? = null,
        orderId: OrderId = OrderId.Current,
    ) = orderRepository.placeOrderWithExistingPayment(orderId, paymentCents, remainingCents, ccAccountId, securityCode)
}
