package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import javax.inject.Inject

/** Signs the user out on the backend and on the device; the email stays for the next sign-in. */
class UserLogoutUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    suspend operator fun invoke() = userAccountRepository.logout()
}
