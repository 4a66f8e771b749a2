package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.params.GooglePayPaymentDetails
import javax.inject.Inject

/** Pays the order in progress with a Google Pay payment. */
class PlaceOrderWithGooglePayUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(details: GooglePayPaymentDetails) = orderRepository.placeOrderWithGooglePay(details)
}
