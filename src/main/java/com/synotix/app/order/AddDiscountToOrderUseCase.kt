package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Applies a promo code the user typed to the order in progress. */
class AddDiscountToOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(code: String) = orderRepository.addDiscountToOrder(code.trim())
}
