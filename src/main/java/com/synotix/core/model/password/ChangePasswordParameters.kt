/*
 * Pairs an account email with its new password in one immutable value.
 */
package com.synotix.core.model.password

data class ChangePasswordParameters (
    val email: String,
    val newPassword: String
)
