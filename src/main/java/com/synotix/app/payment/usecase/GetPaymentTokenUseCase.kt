package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import com.synotix.models.payment.CreditCard
import javax.inject.Inject

/** A one-time token to pay in store with a saved card (scan to pay). */
class GetPaymentTokenUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(creditCard: CreditCard) = paymentMethodsRepository.getPaymentToken(creditCard.ccAccountId ?: creditCard.id)
}
