/*
 * Holds a password reset outcome: success flag, email, and optional message or error.
 */
package com.synotix.core.model.password

data class ResetPasswordResponse (
    val message: String?,
    val email: String,
    val error: String?,
    val ok: Boolean,
)
