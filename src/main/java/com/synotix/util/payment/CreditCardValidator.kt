package com.synotix.util.payment

import com.synotix.models.address.AddressDetails
import org.joda.time.LocalDate

/**
 * Checks the fields of the card form (CreditCardFormUI, CardFormUI.RawCard).
 */
object CreditCardValidator {
    enum class NumberValidity { Valid, Empty, Invalid }
    enum class DateValidity { Valid, Empty, Invalid, Expired }
    enum class StandardValidity { Valid, Empty, Invalid }
    enum class AddressValidity { Valid, Empty, NotSelected }

    /** 13 to 16 digits that pass the Luhn check, e.g. "4242424242424242". */
    fun validateNumber(number: String): NumberValidity {
        val digits = number.filterNot { it == ' ' || it == '-' }
        return when {
            digits.isEmpty() -> NumberValidity.Empty
            digits.length !in 13..16 || !digits.all { it.isDigit() } || !passesLuhn(digits) -> NumberValidity.Invalid
            else -> NumberValidity.Valid
        }
    }

    /**
     * The expiration date as MMYY ("0927", a slash is allowed: "09/27"). A card is good through
     * the last day of its month.
     */
    fun validateExpirationDate(expDate: String, today: LocalDate = LocalDate.now()): DateValidity {
        val digits = expDate.filterNot { it == '/' }
        if (digits.isEmpty()) return DateValidity.Empty
        if (digits.length != 4 || !digits.all { it.isDigit() }) return DateValidity.Invalid
        val month = digits.take(2).toInt()
        val year = 2000 + digits.takeLast(2).toInt()
        if (month !in 1..12) return DateValidity.Invalid
        return if (year < today.year || (year == today.year && month < today.monthOfYear)) {
            DateValidity.Expired
        } else {
            DateValidity.Valid
        }
    }

    /** 3 or 4 digits. */
    fun validateCvc(cvc: String): StandardValidity = when {
        cvc.isEmpty() -> StandardValidity.Empty
        cvc.length !in 3..4 || !cvc.all { it.isDigit() } -> StandardValidity.Invalid
        else -> StandardValidity.Valid
    }

    /** A first or last name: anything but blanks. */
    fun validateName(name: String): StandardValidity =
        if (name.isBlank()) StandardValidity.Empty else StandardValidity.Valid

    /** A US zip code: "12345" or "12345-6789". */
    fun validateZipCode(zipCode: String): StandardValidity = when {
        zipCode.isBlank() -> StandardValidity.Empty
        !Regex("^\\d{5}(-\\d{4})?$").matches(zipCode.trim()) -> StandardValidity.Invalid
        else -> StandardValidity.Valid
    }

    /** The billing address must be one picked from the suggestions, not only typed. */
    fun validateAddress(address: String, selectedAddress: AddressDetails?): AddressValidity = when {
        address.isBlank() -> AddressValidity.Empty
        selectedAddress == null -> AddressValidity.NotSelected
        else -> AddressValidity.Valid
    }

    private fun passesLuhn(digits: String): Boolean =
        digits.reversed().mapIndexed { index, c ->
            val d = c - '0'
            if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
}
