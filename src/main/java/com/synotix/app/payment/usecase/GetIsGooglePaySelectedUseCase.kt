package com.synotix.app.payment.usecase

import com.synotix.app.payment.repository.PaymentMethodsRepository
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** Whether Google Pay is the payment chosen for the order. */
class GetIsGooglePaySelectedUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    operator fun invoke(): StateFlow<Boolean> = paymentMethodsRepository.isGooglePaySelected
}
