package com.synotix.util.guest

/**
 * Checks a contact phone number: a 10-digit (US) number; spaces, dashes, dots and parentheses are
 * ignored, so "(555) 123-4567" is valid.
 */
object PhoneValidator : (String) -> PhoneValidator.PhoneNumberError {
    enum class PhoneNumberError { Valid, Empty, Invalid }

    override fun invoke(phoneNumber: String): PhoneNumberError {
        val digits = phoneNumber.filterNot { it == ' ' || it == '-' || it == '.' || it == '(' || it == ')' }
        return when {
            digits.isEmpty() -> PhoneNumberError.Empty
            digits.length != 10 || !digits.all { it.isDigit() } -> PhoneNumberError.Invalid
            else -> PhoneNumberError.Valid
        }
    }
}
