package com.synotix.app.session.repository

import com.synotix.app.cookies.datasource.CookiesLocalDataSource
import com.synotix.app.userAccount.repository.AuthTokenRepository
import javax.inject.Inject

/** The API session: the backend's cookies and the auth token sent with each call. */
interface SessionRepository {
    /** Ends the session on this device: no token, no cookies. */
    suspend fun clearSession()
}

class SessionRepositoryImpl @Inject constructor(
    private val authTokenRepository: AuthTokenRepository,
    private val cookiesLocalDataSource: CookiesLocalDataSource,
) : SessionRepository {
    override suspend fun clearSession() {
        authTokenRepository.setToken(null)
        cookiesLocalDataSource.clear()
    }
}
