/*
 * Converts the remote data source's order-history flow into this repository's flow, changing only
 * how a successful result carries its list.
 */
package com.synotix.app.orderHistory.repository

import com.synotix.app.order.OrderRemoteDataSource
import com.synotix.core.Result
import com.synotix.models.order.responses.OrderHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The past orders of a customer, newest first as the backend sends them. */
interface OrderHistoryRepository {
    fun getOrderHistory(customerId: Int): Flow<Result<List<OrderHistory>>>
}

class OrderHistoryRepositoryImpl @Inject constructor(
    private val orderRemoteDataSource: OrderRemoteDataSource,
) : OrderHistoryRepository {
    /**
     * A Success gets a new list built by toList(). Every other Result case is cast to
     * Result<Nothing> and re-emitted as it came, so errors and other states pass through
     * untouched.
     */
    override fun getOrderHistory(customerId: Int): Flow<Result<List<OrderHistory>>> =
        orderRemoteDataSource.getOrderHistory(customerId).map { result ->
            if (result is Result.Success) Result.Success(result.data.toList()) else result as Result<Nothing>
        }
}
