/*
 * Holds the immutable state of a credit-card entry form: first and last name, address and zipcode
 * fields, plus a nested card part that is either a raw card or a tokenized card. Every update
 * returns a new copy, so callers must replace their stored state with the result. After
 * setSubmitted, hasErrors combines the field errors with the card part's errors. The converters
 * then build a payment object, and each requires one card variant and throws on the other.
 */
package com.synotix.models.payment

import com.synotix.models.Address
import com.synotix.models.address.AddressDetails
import com.synotix.models.form.FieldUi
import com.synotix.util.payment.CreditCardValidator

data class CreditCardFormUI(
    val firstName: FieldUi<CreditCardValidator.StandardValidity> = FieldUi(),
    val lastName: FieldUi<CreditCardValidator.StandardValidity> = FieldUi(),
    val address: FieldUi<CreditCardValidator.AddressValidity> = FieldUi(),
    val zipcode: FieldUi<CreditCardValidator.StandardValidity> = FieldUi(),
    val selectedAddress: AddressDetails? = null,
    val cardFormUI: CardFormUI,
    val addressOptional: Boolean = false,
    val securityCodeRequired: Boolean = true,
) {
    /**
     * Input is cut to 50 characters before updating, so a 60-character name keeps only its first
     * 50.
     */
    fun updateFirstName(firstName: String) = copy(
        firstName = this.firstName.update(firstName.take(50))
    )
    fun updateLastName(lastName: String) = copy(
        lastName = this.lastName.update(lastName.take(50))
    )
    /**
     * Input is cut to 10 characters.
     */
    fun updateZipCode(zipcode: String) = copy(
        zipcode = this.zipcode.update(zipcode.take(10))
    )
    /**
     * Typing free text drops any chosen suggestion, so address() falls back to empty parts rather
     * than a stale selection.
     */
    fun updateAddress(address: String) = copy(
        address = this.address.update(address),
        selectedAddress = null,
    )
    /**
     * A null suggestion clears both the text and the selection.
     */
    fun selectAddress(addressSuggestion: AddressDetails?): CreditCardFormUI {
        return copy(
            address = address.update(addressSuggestion?.fullAddress ?: ""),
            selectedAddress = addressSuggestion,
        )
    }

    /**
     * The flags passed here replace the stored ones, so a call without arguments resets
     * addressOptional to false and securityCodeRequired to true.
     */
    fun setSubmitted(addressOptional: Boolean = false, securityCodeRequired: Boolean = true): CreditCardFormUI {
        val cardFormUI = cardFormUI.setSubmitted()
        return copy(
            firstName = firstName.setSubmitted(true),
            lastName = lastName.setSubmitted(true),
            address = address.setSubmitted(true),
            zipcode = zipcode.setSubmitted(true),
            cardFormUI = cardFormUI,
            addressOptional = addressOptional,
            securityCodeRequired = securityCodeRequired,
        )
    }

    /**
     * Throws IllegalStateException unless the card is RawCard; with sendZipCode false, both
     * zipcode and the address's postalCode are null.
     */
    fun toRawCreditCardSavedPayment(payProcId: Int, securityCodeRequired: Boolean, sendZipCode: Boolean): RawCreditCardSavedPayment {
        val card = cardFormUI as? CardFormUI.RawCard ?: error("Not a raw card")
        return RawCreditCardSavedPayment(
            payProcId = payProcId,
            firstName = firstName.value,
            lastName = lastName.value,
            number = card.number.value,
            cvc = if (securityCodeRequired) card.cvc.value else null,
            expirationDate = card.expDate.value,
            address = address(sendZipCode = sendZipCode),
            zipcode = if (sendZipCode) zipcode.value else null,
        )
    }

    /**
     * Sends no address, but always includes cvc and zipcode.
     */
    fun toRawCreditCardZipOnly(payProcId: Int): RawCreditCardSavedPayment {
        val card = cardFormUI as? CardFormUI.RawCard ?: error("Not a raw card")
        return RawCreditCardSavedPayment(
            payProcId = payProcId,
            firstName = firstName.value,
            lastName = lastName.value,
            number = card.number.value,
            cvc = card.cvc.value,
            expirationDate = card.expDate.value,
            zipcode = zipcode.value,
        )
    }

    /**
     * With no tokenized card, the token is empty and the masked number is sixteen X characters;
     * lastFourDigits "4242" gives twelve X followed by 4242.
     */
    fun toTokenizedCardSavedPayment(payProcId: Int, ccTypeId: Int?): TokenizedCreditCardSavedPayment {
        val card = cardFormUI as? CardFormUI.TokenizedCard ?: error("Not a tokenized card")
        return TokenizedCreditCardSavedPayment(
            payProcId = payProcId,
            ccTypeId = ccTypeId,
            firstName = firstName.value,
            lastName = lastName.value,
            token = card.card?.token ?: "",
            address = address(),
            // Only the last four digits are known; the rest is masked
            obfuscatedNumber = (card.card?.lastFourDigits ?: "").padStart(16, 'X'),
            zipcode = zipcode.value,
        )
    }

    /**
     * Every part comes from selectedAddress, not from the typed address text.
     */
    private fun address(sendZipCode: Boolean = true) = Address(
        street1 = selectedAddress?.street1 ?: "",
        city = selectedAddress?.city ?: "",
        region = selectedAddress?.state ?: "",
        postalCode = if (sendZipCode) selectedAddress?.postalCode ?: "" else null
    )

    /**
     * Address errors count only when the address is required, and zipcode errors only when it is
     * optional; with addressOptional false, an invalid zipcode alone does not set hasErrors.
     */
    val hasErrors get() = cardFormUI.hasErrors(securityCodeRequired) ||
            (address.error != CreditCardValidator.AddressValidity.Valid && !addressOptional) ||
            firstName.error != CreditCardValidator.StandardValidity.Valid ||
            lastName.error != CreditCardValidator.StandardValidity.Valid ||
            (zipcode.error != CreditCardValidator.StandardValidity.Valid && addressOptional)

    companion object {
        // Starts with an empty raw card and the default flags.
        val Default = CreditCardFormUI(cardFormUI = CardFormUI.RawCard())
    }
}
