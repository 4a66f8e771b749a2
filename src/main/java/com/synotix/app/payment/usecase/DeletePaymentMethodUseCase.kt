package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import javax.inject.Inject

/** Removes a saved card (its cc account id); answers the cards left. */
class DeletePaymentMethodUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(ccAccountId: Int) = paymentMethodsRepository.deletePaymentMethod(ccAccountId)
}
