package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Takes a discount (by the order's coupon id) off the order in progress. */
class RemoveDiscountFromOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(discountId: Int) = orderRepository.removeDiscountFromOrder(discountId.toString())
}
