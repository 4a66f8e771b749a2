package com.synotix.app.user.usecase

import com.synotix.app.userAccount.repository.AuthTokenRepository
import javax.inject.Inject

/** The signed-in user's auth token as the backend issued it (its auth_cookie). */
class GetLegacyAuthTokenUseCase @Inject constructor(
    private val authTokenRepository: AuthTokenRepository,
) {
    suspend operator fun invoke(): String? = authTokenRepository.getToken()
}
