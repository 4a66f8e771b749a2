package com.synotix.testing

import com.synotix.app.userAccount.repository.AuthTokenRepository
import kotlinx.coroutines.flow.flowOf

/** Nobody is signed in: for data-layer tests that wire the API by hand. */
object Guest : AuthTokenRepository {
    override val token = flowOf<String?>(null)
    override suspend fun getToken(): String? = null
    override suspend fun setToken(token: String?) = Unit
}
