/*
 * Completes a password reset by passing the email, emailed code and new password to the
 * repository.
 */
package com.synotix.app.password.usecase

import com.synotix.app.password.repository.PasswordRepository
import com.synotix.core.Result
import com.synotix.core.model.password.ResetPasswordResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Sets a new password with the reset code that was emailed. */
class ResetPasswordUseCase @Inject constructor(
    private val passwordRepository: PasswordRepository,
) {
    /**
     * Only the email is trimmed. The code and password go as entered, so spaces in a password stay
     * part of it.
     */
    operator fun invoke(email: String, code: String, password: String): Flow<Result<ResetPasswordResponse>> =
        passwordRepository.completePasswordReset(email.trim(), code, password)
}
