/*
 * Looks up the current user once, then either emits Inactive or streams that customer's order
 * history from the repository.
 */
package com.synotix.app.orderHistory.usecase

import com.synotix.app.orderHistory.repository.OrderHistoryRepository
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase
import com.synotix.core.Result
import com.synotix.models.order.responses.OrderHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

/** The signed-in user's past orders; Inactive for a guest, who has none. */
class GetOrderHistoryUseCase @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val orderHistoryRepository: OrderHistoryRepository,
) {
    operator fun invoke(): Flow<Result<List<OrderHistory>>> = flow {
        // first() takes only the current value, so a later sign-in or sign-out doesn't restart
        // this flow. A null user and a null customerId are both treated as a guest.
        val customerId = getCurrentUserUseCase().first()?.customerId
        if (customerId == null) emit(Result.Inactive) else emitAll(orderHistoryRepository.getOrderHistory(customerId))
    }
}
