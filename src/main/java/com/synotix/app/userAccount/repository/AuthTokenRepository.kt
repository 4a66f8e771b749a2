/*
 * Reads and writes the auth token that is kept in the account's local store, both as a Flow and as
 * a single read.
 */
package com.synotix.app.userAccount.repository

import com.synotix.app.userAccount.datasource.UserAccountLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The signed-in user's auth token (the account's auth_cookie); null when nobody is signed in. */
interface AuthTokenRepository {
    val token: Flow<String?>
    suspend fun getToken(): String?
    suspend fun setToken(token: String?)
}

class AuthTokenRepositoryImpl @Inject constructor(
    private val userAccountLocalDataSource: UserAccountLocalDataSource,
) : AuthTokenRepository {
    /**
     * An empty auth cookie, which is the proto default, becomes null, so callers never see an
     * empty token.
     */
    override val token: Flow<String?> = userAccountLocalDataSource.userAccount.map { it.authCookie.ifEmpty { null } }

    /**
     * Takes the value stored now and then stops collecting.
     */
    override suspend fun getToken(): String? = token.first()

    override suspend fun setToken(token: String?) = userAccountLocalDataSource.update {
        // A null token clears the field back to empty, and token then reports that as null.
        if (token == null) it.clearAuthCookie() else it.setAuthCookie(token)
    }
}
