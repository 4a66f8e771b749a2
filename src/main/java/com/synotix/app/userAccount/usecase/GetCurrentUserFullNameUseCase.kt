package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** The signed-in user's first and last name; null when nobody is signed in or the name is empty. */
class GetCurrentUserFullNameUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(): Flow<String?> = userAccountRepository.currentUser.map { user ->
        user?.takeUnless { it.isUserNameEmpty }?.fullName?.trim()
    }
}
