package com.synotix.util.guest

/**
 * Checks a contact email: not blank and shaped like name@domain.tld.
 */
object EmailValidator : (String) -> EmailValidator.EmailError {
    enum class EmailError { Valid, Empty, Invalid }

    private val pattern = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    override fun invoke(email: String): EmailError = when {
        email.isBlank() -> EmailError.Empty
        !pattern.matches(email.trim()) -> EmailError.Invalid
        else -> EmailError.Valid
    }
}
