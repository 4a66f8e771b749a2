/*
 * Passes a registration body to the repository, which stores the returned account and token on
 * success.
 */
package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.model.RegisterBody
import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.UserAccount
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Creates the account and signs it in (autoLogin). */
class RegisterUserUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    /**
     * Unlike the login use case, nothing in the body is trimmed here.
     */
    operator fun invoke(body: RegisterBody): Flow<Result<UserAccount>> = userAccountRepository.register(body)
}
