/*
 * Starts a password reset by passing the email to the repository.
 */
package com.synotix.app.password.usecase

import com.synotix.app.password.repository.PasswordRepository
import com.synotix.core.Result
import com.synotix.core.model.password.ResetPasswordResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Asks the backend to email a password reset code. */
class RequestPasswordResetUseCase @Inject constructor(
    private val passwordRepository: PasswordRepository,
) {
    /**
     * Leading and trailing whitespace typed or pasted around the email is removed before the
     * request.
     */
    operator fun invoke(email: String): Flow<Result<ResetPasswordResponse>> = passwordRepository.requestPasswordReset(email.trim())
}
