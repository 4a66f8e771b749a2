/*
 * Checks a candidate password against four rules. Each rule is a property computed once when the
 * object is built, and areMet requires all four.
 */
package com.synotix.android.ui.shared.passwordRequirements

/** The rules a new password must meet, as PasswordRequirementHintBox lists them. */
data class PasswordRequirements(val password: String) {
    val hasCharacterLimit = password.length >= MIN_LENGTH
    val hasNumber = password.any { it.isDigit() }
    val hasUpperCaseCharacter = password.any { it.isUpperCase() }
    /**
     * A special character is neither a letter, a digit nor whitespace, so "a b" has none and "a-b"
     * has one.
     */
    val hasSpecialCharacter = password.any { !it.isLetterOrDigit() && !it.isWhitespace() }
    val areMet = hasCharacterLimit && hasNumber && hasUpperCaseCharacter && hasSpecialCharacter

    companion object {
        const val MIN_LENGTH = 8
    }
}
