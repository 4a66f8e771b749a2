package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.repository.AuthTokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** Whether a user is signed in (holds an auth token), as it changes. */
class IsUserLoggedInUseCase @Inject constructor(
    private val authTokenRepository: AuthTokenRepository,
) {
    operator fun invoke(): Flow<Boolean> = authTokenRepository.token.map { it != null }.distinctUntilChanged()
}
