/*
 * Reads the stored order id once and, when there is one, returns the backend flow for that order;
 * with no id it returns a one-item flow of Inactive.
 */
package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.core.Result
import com.synotix.models.order.params.GetOrderByIdApiParams
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/** The order in progress from the backend; Inactive when there is none. */
class GetCurrentOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    /**
     * getOrderId runs when invoke is called, not on collection, so the returned flow stays tied to
     * the id stored at that moment; a later id change needs a new call.
     */
    suspend operator fun invoke(): Flow<Result<GetOrderByIdApiResponse>> =
        orderRepository.getOrderId()?.let { orderRepository.getOrderById(GetOrderByIdApiParams(it)) }
            ?: flowOf(Result.Inactive)
}
