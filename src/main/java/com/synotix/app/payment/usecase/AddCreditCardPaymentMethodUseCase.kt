package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import com.synotix.models.payment.RawCreditCardSavedPayment
import javax.inject.Inject

/** Saves a typed-in card on the account; the answer's errors name the fields the backend refused (none: saved). */
class AddCreditCardPaymentMethodUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(card: RawCreditCardSavedPayment, isDefault: Boolean = false) =
        paymentMethodsRepository.addCreditCard(card, isDefault)
}
