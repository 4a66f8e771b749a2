package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.models.user.UserAccount
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The signed-in user, null when nobody is signed in. */
class GetCurrentUserUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(): Flow<UserAccount?> = userAccountRepository.currentUser
}
