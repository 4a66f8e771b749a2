package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.VerifyRequest
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Checks a verification PIN; true when it is the one sent. */
class VerifyCodeUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(request: VerifyRequest, code: String): Flow<Result<Boolean>> = userAccountRepository.verify(request, code)
}
