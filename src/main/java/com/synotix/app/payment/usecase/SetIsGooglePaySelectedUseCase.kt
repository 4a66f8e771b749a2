package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import javax.inject.Inject

/** Chooses Google Pay (or another payment: false) for the order. */
class SetIsGooglePaySelectedUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(selected: Boolean) = paymentMethodsRepository.setGooglePaySelected(selected)
}
