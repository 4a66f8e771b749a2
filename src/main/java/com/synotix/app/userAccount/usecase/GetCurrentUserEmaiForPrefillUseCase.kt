package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import javax.inject.Inject

/** The email of the user who last signed out on this device, to fill in the sign-in form. */
class GetCurrentUserEmaiForPrefillUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    suspend operator fun invoke(): String? = userAccountRepository.getPrefillEmail()
}
