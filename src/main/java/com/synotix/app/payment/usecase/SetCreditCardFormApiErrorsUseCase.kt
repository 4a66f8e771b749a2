/*
 * Maps backend errors onto the card form by their snake_case keys. It returns a copy of the form
 * with an error set on each refused field, and leaves every other field as it was.
 */
package com.synotix.app.payment.usecase

import com.synotix.models.payment.CardFormUI
import com.synotix.models.payment.CreditCardFormUI
import com.synotix.util.payment.CreditCardValidator
import javax.inject.Inject

/** Marks the fields of the card form the backend refused (the errors of an add-card answer, by field name) as invalid. */
class SetCreditCardFormApiErrorsUseCase @Inject constructor(
) {
    operator fun invoke(form: CreditCardFormUI, errors: Map<String, List<String>>): CreditCardFormUI {
        // A key counts only with a non-empty message list: {"city": []} marks nothing, while
        // {"city": ["required"]} marks the address.
        fun refused(vararg names: String) = names.any { !errors[it].isNullOrEmpty() }
        val invalid = CreditCardValidator.StandardValidity.Invalid
        // Number, expiry and CVC are updated only for a RawCard. Any other CardFormUI is returned
        // unchanged, so those keys are ignored for it.
        val card = form.cardFormUI
        // Fields that are not refused keep their current error, so nothing here clears an earlier
        // error.
        return form.copy(
            firstName = if (refused("first_name")) form.firstName.copy(error = invalid) else form.firstName,
            lastName = if (refused("last_name")) form.lastName.copy(error = invalid) else form.lastName,
            zipcode = if (refused("zip_code")) form.zipcode.copy(error = invalid) else form.zipcode,
            address = if (refused("address1", "city", "state")) {
                // Any one of address1, city or state flags the whole address, and with NotSelected
                // rather than Invalid.
                form.address.copy(error = CreditCardValidator.AddressValidity.NotSelected)
            } else form.address,
            cardFormUI = if (card is CardFormUI.RawCard) card.copy(
                number = if (refused("card_number")) card.number.copy(error = CreditCardValidator.NumberValidity.Invalid) else card.number,
                expDate = if (refused("expiration_month", "expiration_year")) {
                    // Either expiration key marks the single expiry field, since the form holds
                    // month and year together.
                    card.expDate.copy(error = CreditCardValidator.DateValidity.Invalid)
                } else card.expDate,
                cvc = if (refused("security_code")) card.cvc.copy(error = invalid) else card.cvc,
            ) else card,
        )
    }
}
