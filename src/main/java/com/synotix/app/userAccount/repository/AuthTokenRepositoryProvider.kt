/*
 * Lets Hilt inject AuthTokenRepositoryImpl for AuthTokenRepository; the binding has no scope.
 */
package com.synotix.app.userAccount.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AuthTokenRepositoryProvider {
    @Binds
    fun bindAuthTokenRepository(impl: AuthTokenRepositoryImpl): AuthTokenRepository
}
