/*
 * Binds UserAccountRepositoryImpl wherever a UserAccountRepository is injected. With no scope
 * annotation here, Hilt may create a new implementation for each injection.
 */
package com.synotix.app.core

import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.app.userAccount.repository.UserAccountRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryProvider {
    @Binds
    fun bindUserAccountRepository(impl: UserAccountRepositoryImpl): UserAccountRepository
}
