/*
 * Holds a user profile; with all defaults it describes a guest with empty names.
 */
package com.synotix.models.user

data class UserAccount(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val customerId: Int? = null,
    val isVerified: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val isGuest: Boolean = true,
    val birthdate: String? = null,
    val prefillEmail: Boolean = false,
    val emailOptin: Boolean = false,
    val smsOptin: Boolean = false,
) {
    /**
     * Computed once at construction; with both names empty this is a single space.
     */
    val fullName = "$firstName $lastName"
    /**
     * Checks the first name only.
     */
    val isUserNameEmpty = firstName.isEmpty()
}
