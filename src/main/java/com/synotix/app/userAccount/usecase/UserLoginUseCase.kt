package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.UserAccount
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Signs in with email and password; the account and its token are kept on success. */
class UserLoginUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(email: String, password: String): Flow<Result<UserAccount>> =
        userAccountRepository.login(email.trim(), password)
}
