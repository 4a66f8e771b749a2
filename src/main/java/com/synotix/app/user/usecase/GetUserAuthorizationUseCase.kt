package com.synotix.app.user.usecase

import com.synotix.app.userAccount.repository.AuthTokenRepository
import com.synotix.models.user.Authorization
import javax.inject.Inject

/** The signed-in user's authorization; null when nobody is signed in. */
class GetUserAuthorizationUseCase @Inject constructor(
    private val authTokenRepository: AuthTokenRepository,
) {
    suspend operator fun invoke(): Authorization? = authTokenRepository.getToken()?.let { Authorization(token = it) }
}
