package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** Whether a user is signed in (holds an auth token that is not a guest's), as it changes. */
class IsUserLoggedInUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(): Flow<Boolean> = userAccountRepository.currentUser.map { it != null }.distinctUntilChanged()
}
