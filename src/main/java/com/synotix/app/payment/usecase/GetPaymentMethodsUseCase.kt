package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import javax.inject.Inject

/** The cards saved on the signed-in user's account. */
class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke() = paymentMethodsRepository.getPaymentMethods()
}
