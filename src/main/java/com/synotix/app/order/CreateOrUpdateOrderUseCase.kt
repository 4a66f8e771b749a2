package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.OrderType
import com.synotix.models.order.params.toServiceTypeId
import javax.inject.Inject

/** Starts the order in progress at a store for an order type and time (ASAP or readyTs), or moves the one in progress there. */
class CreateOrUpdateOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(
        storeId: String,
        orderType: OrderType,
        isAsap: Boolean = true,
        readyTs: String? = null,
        addressId: Int? = null,
    ) = orderRepository.createOrUpdateOrder(
        storeId = storeId,
        serviceTypeId = orderType.toServiceTypeId(),
        isAsap = isAsap,
        readyTs = readyTs,
        addressId = addressId,
    )
}
