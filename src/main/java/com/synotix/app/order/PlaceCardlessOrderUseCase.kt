package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Pays the order in progress with a processor that takes no card (cash): amounts in cents. */
class PlaceCardlessOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(payProcId: Int, paymentCents: Int, remainingCents: Int) =
        orderRepository.placeCashOrder(paymentCents = paymentCents, remainingCents = remainingCents, paymentId = payProcId)
}
