/*
 * Models card-entry form state as either raw editable fields or an already tokenized card. Each
 * update or submit returns a new immutable copy. hasErrors decides whether the form may proceed,
 * while the base defaults report no errors and leave state unchanged.
 */
package com.synotix.models.payment

import com.synotix.models.form.FieldUi
import com.synotix.util.payment.CreditCardValidator

sealed class CardFormUI {
    open fun hasErrors(securityCodeRequired: Boolean = true): Boolean {
        return false
    }

    open fun setSubmitted(): CardFormUI {
        return this
    }

    data class RawCard(
        val number: FieldUi<CreditCardValidator.NumberValidity> = FieldUi(),
        val expDate: FieldUi<CreditCardValidator.DateValidity> = FieldUi(),
        val cvc: FieldUi<CreditCardValidator.StandardValidity> = FieldUi(),
    ) : CardFormUI() {
        /**
         * Input is cut to 16 characters before the field updates, so a 17-digit paste keeps only
         * the first 16.
         */
        fun updateNumber(number: String): RawCard {
            return copy(
                number = this.number.update(number.take(16))
            )
        }

        fun updateCvc(cvc: String): RawCard {
            return copy(
                cvc = this.cvc.update(cvc.take(4))
            )
        }

        /**
         * Expiration text is capped at 4 characters.
         */
        fun updateExpirationDate(expDate: String): RawCard {
            return copy(
                expDate = this.expDate.update(expDate.take(4))
            )
        }

        override fun setSubmitted(): RawCard {
            return copy(
                number = number.setSubmitted(true),
                expDate = expDate.setSubmitted(true),
                cvc = cvc.setSubmitted(true),
            )
        }

        /**
         * Any field that is not Valid is an error, but a bad CVC counts only when
         * securityCodeRequired is true; for example, an invalid CVC with false still passes.
         */
        override fun hasErrors(securityCodeRequired: Boolean) =
            number.error != CreditCardValidator.NumberValidity.Valid ||
                    expDate.error != CreditCardValidator.DateValidity.Valid ||
                    (cvc.error != CreditCardValidator.StandardValidity.Valid && securityCodeRequired)
    }


    data class TokenizedCard(
        val card: TokenizedCreditCardDetails? = null,
        val submitted: Boolean = false
    ) : CardFormUI() {

        /**
         * This reports an error only while no tokenized card is present, and it ignores
         * securityCodeRequired.
         */
        override fun hasErrors(securityCodeRequired: Boolean) = card == null

        override fun setSubmitted(): CardFormUI {
            return copy(
                submitted = true
            )
        }
    }
}
