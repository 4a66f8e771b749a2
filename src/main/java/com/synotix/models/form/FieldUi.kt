/*
 * Immutable state for one form field (text, optional typed error, submitted flag), changed only by
 * returning modified copies.
 */
package com.synotix.models.form

data class FieldUi<ErrorType>(
    val value: String = "",
    val error: ErrorType? = null,
    val submitted: Boolean = false
) {

    /**
     * Editing clears any stale error and the submitted flag.
     */
    fun update(value: String): FieldUi<ErrorType> = copy(value = value, error = null, submitted = false)

    fun validate(validator: (String) -> ErrorType?): FieldUi<ErrorType> =
        copy(error = validator(value))

    fun setSubmitted(submitted: Boolean): FieldUi<ErrorType> = copy(submitted = submitted)
}
