/*
 * Hilt module in the singleton component that binds PasswordRepositoryImpl wherever
 * PasswordRepository is injected.
 */
package com.synotix.app.password.provider

import com.synotix.app.password.repository.PasswordRepository
import com.synotix.app.password.repository.PasswordRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PasswordRepositoryProvider {
    @Binds
    fun bindPasswordRepository(impl: PasswordRepositoryImpl): PasswordRepository
}
