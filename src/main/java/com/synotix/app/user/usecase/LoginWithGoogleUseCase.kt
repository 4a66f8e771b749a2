package com.synotix.app.user.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.GoogleSignInDetails
import com.synotix.models.user.UserAccount
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Signs in with the account Google sign-in returned (its email and ID token). */
class LoginWithGoogleUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(details: GoogleSignInDetails): Flow<Result<UserAccount>> = userAccountRepository.loginWithGoogle(details)
}
