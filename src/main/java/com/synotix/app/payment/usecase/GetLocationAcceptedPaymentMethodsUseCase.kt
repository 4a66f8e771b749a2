package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import com.synotix.models.OrderType
import com.synotix.models.order.params.toServiceTypeId
import javax.inject.Inject

/** The payment processors a location accepts (for an order type, when given): cards, gift cards, cash. */
class GetLocationAcceptedPaymentMethodsUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(locationId: String, orderType: OrderType? = null) =
        paymentMethodsRepository.getLocationPaymentMethods(locationId, orderType?.toServiceTypeId())
}
