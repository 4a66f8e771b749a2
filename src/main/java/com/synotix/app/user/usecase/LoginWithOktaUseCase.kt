/*
 * Passes the Okta access token straight to UserAccountRepository.loginWithOkta and returns that
 * flow unchanged; the token is not checked or altered here.
 */
package com.synotix.app.user.usecase

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.user.UserAccount
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Signs in with the access token Okta sign-in returned. */
class LoginWithOktaUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
) {
    operator fun invoke(accessToken: String): Flow<Result<UserAccount>> = userAccountRepository.loginWithOkta(accessToken)
}
