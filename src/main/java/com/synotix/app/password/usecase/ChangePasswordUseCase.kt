/*
 * Forwards the email and new password to the repository's changePassword flow. Unlike the reset
 * use cases, it leaves the email untrimmed.
 */
package com.synotix.app.password.usecase

import com.synotix.app.password.repository.PasswordRepository
import com.synotix.core.Result
import com.synotix.core.model.password.ResetPasswordResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Sets the signed-in user's new password. */
class ChangePasswordUseCase @Inject constructor(
    private val passwordRepository: PasswordRepository,
) {
    operator fun invoke(email: String, newPassword: String): Flow<Result<ResetPasswordResponse>> =
        passwordRepository.changePassword(email, newPassword)
}
