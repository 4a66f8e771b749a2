/*
 * Asks the backend to send a verification PIN for the request. Nothing changes on the device until
 * the PIN is checked through verify.
 */
package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.VerifyRequest
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Sends a verification PIN to the request's email or phone. */
class SendVerificationCodeUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(request: VerifyRequest): Flow<Result<Boolean>> = userAccountRepository.sendVerificationCode(request)
}
