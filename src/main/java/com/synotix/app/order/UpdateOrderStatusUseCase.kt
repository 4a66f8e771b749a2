package com.synotix.app.order


import javax.inject.Inject

/** The payment and order status of a placed order (token: the order id), as it moves on. */
class UpdateOrderStatusUseCase @Inject constructor(
    private val orderRemoteDataSource: OrderRemoteDataSource,
) {
    operator fun invoke(token: String?, payProcId: Int? = null) = orderRemoteDataSource.getOrderStatus(token, payProcId)
}
