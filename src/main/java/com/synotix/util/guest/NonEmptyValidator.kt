package com.synotix.util.guest

/**
 * A field that only has to hold something other than blanks.
 */
object NonEmptyValidator : (String) -> NonEmptyValidator.Error {
    enum class Error { Valid, Empty }

    override fun invoke(value: String): Error = if (value.isBlank()) Error.Empty else Error.Valid
}
