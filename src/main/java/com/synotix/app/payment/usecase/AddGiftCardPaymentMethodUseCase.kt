package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import javax.inject.Inject

/** Saves an existing gift card to the account by its processor's fields (its number and PIN). */
class AddGiftCardPaymentMethodUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(payProcId: Int, fields: Map<String, String>) = paymentMethodsRepository.addGiftCard(payProcId, fields)
}
