/*
 * Builds the validated form in one pass: form.copy swaps in each field's validate result, and each
 * field is tied to one CreditCardValidator function. Only the address check also reads a second
 * field, selectedAddress. A TokenizedCard is returned as it came.
 */
package com.synotix.app.payment.usecase

import com.synotix.models.payment.CardFormUI
import com.synotix.models.payment.CreditCardFormUI
import com.synotix.util.payment.CreditCardValidator
import javax.inject.Inject

/** The card form with each field checked (CreditCardValidator): names, billing address, zip code and, for a typed-in card, number, expiry and CVC. */
class ValidateCreditCardFormUseCase @Inject constructor(
) {
    /**
     * The when has no else branch, so a new CardFormUI subtype will not compile until it gets its
     * own branch here.
     */
    operator fun invoke(form: CreditCardFormUI): CreditCardFormUI = form.copy(
        firstName = form.firstName.validate(CreditCardValidator::validateName),
        lastName = form.lastName.validate(CreditCardValidator::validateName),
        address = form.address.validate { CreditCardValidator.validateAddress(it, form.selectedAddress) },
        zipcode = form.zipcode.validate(CreditCardValidator::validateZipCode),
        cardFormUI = when (val card = form.cardFormUI) {
            is CardFormUI.RawCard -> card.copy(
                number = card.number.validate(CreditCardValidator::validateNumber),
                expDate = card.expDate.validate { CreditCardValidator.validateExpirationDate(it) },
                cvc = card.cvc.validate(CreditCardValidator::validateCvc),
            )
            is CardFormUI.TokenizedCard -> card
        },
    )
}
