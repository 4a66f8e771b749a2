package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Deletes the signed-in user's account; the device is signed out with it. */
class DeleteUserAccountUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(): Flow<Result<Unit>> = userAccountRepository.deleteAccount()
}
