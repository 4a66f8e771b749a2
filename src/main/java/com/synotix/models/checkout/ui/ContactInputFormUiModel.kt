/*
 * Holds the contact form's four fields as one immutable value. Each update method returns a copy
 * with that field cut to its length limit and its submitted flag cleared, and setSubmitted marks
 * all four fields at once. hasErrors is true as soon as any field's error is not Valid.
 */
package com.synotix.models.checkout.ui

import com.synotix.models.form.FieldUi
import com.synotix.util.guest.EmailValidator
import com.synotix.util.guest.NonEmptyValidator
import com.synotix.util.guest.PhoneValidator

data class ContactInputFormUiModel(
    val firstName: FieldUi<NonEmptyValidator.Error>,
    val lastName: FieldUi<NonEmptyValidator.Error>,
    val email: FieldUi<EmailValidator.EmailError>,
    val phoneNumber: FieldUi<PhoneValidator.PhoneNumberError>,
) {
    /**
     * This is computed once when the instance is built. It stays current only because every update
     * goes through copy, which builds a new instance.
     */
    val isEmpty: Boolean = firstName.value.isEmpty()
        && lastName.value.isEmpty()
        && email.value.isEmpty()
        && phoneNumber.value.isEmpty()

    fun updateFirstName(firstName: String): ContactInputFormUiModel {
        // Longer input is cut, so a 60-character name keeps its first 50 characters.
        return copy(firstName = this.firstName.copy(value = firstName.take(50), submitted = false))
    }

    fun updateLastName(lastName: String): ContactInputFormUiModel {
        return copy(lastName = this.lastName.copy(value = lastName.take(50), submitted = false))
    }

    fun updateEmail(email: String): ContactInputFormUiModel {
        // Unlike the other fields, the email is stored at full length.
        return copy(email = this.email.copy(value = email, submitted = false))
    }

    fun updatePhoneNumber(phoneNumber: String): ContactInputFormUiModel {
        return copy(phoneNumber = this.phoneNumber.copy(value = phoneNumber.take(10), submitted = false))
    }

    fun setSubmitted(): ContactInputFormUiModel {
        // The arguments are positional, so they must follow constructor order: first name, last
        // name, email, phone.
        return copy(
            this.firstName.copy(submitted = true),
            this.lastName.copy(submitted = true),
            this.email.copy(submitted = true),
            this.phoneNumber.copy(submitted = true)
        )
    }

    val hasErrors get(): Boolean {
        return email.error != EmailValidator.EmailError.Valid
                || phoneNumber.error != PhoneValidator.PhoneNumberError.Valid
                || firstName.error != NonEmptyValidator.Error.Valid
                || lastName.error != NonEmptyValidator.Error.Valid
    }

    companion object {
        val Default = ContactInputFormUiModel(
            FieldUi(), FieldUi(), FieldUi(), FieldUi()
        )
    }
}
