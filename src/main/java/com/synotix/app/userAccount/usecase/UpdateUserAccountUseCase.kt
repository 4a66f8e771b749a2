package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.UserAccount
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Saves the signed-in user's edited profile on the backend and the device. */
class UpdateUserAccountUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(user: UserAccount): Flow<Result<UserAccount>> = userAccountRepository.updateUser(user)
}
