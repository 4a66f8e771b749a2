package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import com.synotix.models.payment.TokenizedCreditCardSavedPayment
import javax.inject.Inject

/** Saves a card tokenized by the card entry SDK on the account; errors as for a typed-in card. */
class AddTokenizedCreditCardPaymentMethodUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(card: TokenizedCreditCardSavedPayment, isDefault: Boolean = false) =
        paymentMethodsRepository.addTokenizedCreditCard(card, isDefault)
}
