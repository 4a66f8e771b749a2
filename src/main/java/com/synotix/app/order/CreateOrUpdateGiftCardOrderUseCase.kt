package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import javax.inject.Inject

/** Creates a gift card order at the store, or changes the gift card order given; it is not the order in progress. */
class CreateOrUpdateGiftCardOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(orderId: String?, storeId: String?, serviceTypeId: Int? = null) =
        orderRepository.createGiftCardOrder(orderId = orderId.orEmpty(), storeId = storeId, serviceTypeId = serviceTypeId, isAsap = true)
}
