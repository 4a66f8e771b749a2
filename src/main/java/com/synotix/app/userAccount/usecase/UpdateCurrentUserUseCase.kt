package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.UserAccount
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Reads the signed-in user's account from the backend and keeps it on the device. */
class UpdateCurrentUserUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(): Flow<Result<UserAccount>> = userAccountRepository.refreshUser()
}
