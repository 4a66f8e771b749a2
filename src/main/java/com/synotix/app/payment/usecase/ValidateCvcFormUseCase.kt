package com.synotix.app.payment.usecase

import com.synotix.models.form.FieldUi
import com.synotix.util.payment.CreditCardValidator
import javax.inject.Inject

/** The CVC asked for a saved card, checked (3 or 4 digits). */
class ValidateCvcFormUseCase @Inject constructor(
) {
    operator fun invoke(cvc: FieldUi<CreditCardValidator.StandardValidity>) = cvc.validate(CreditCardValidator::validateCvc)
}
