package com.synotix.util.guest

/**
 * Checks a vehicle make, model or color: not blank, and only letters, digits, spaces, dashes,
 * dots, apostrophes and slashes ("F-150", "Dark blue").
 */
object VehicleInfoValidator : (String) -> VehicleInfoValidator.Error {
    enum class Error { Valid, Empty, Invalid }

    private val allowed = Regex("^[\\p{L}\\p{N} .'/-]+$")

    override fun invoke(value: String): Error = when {
        value.isBlank() -> Error.Empty
        !allowed.matches(value) -> Error.Invalid
        else -> Error.Valid
    }
}
