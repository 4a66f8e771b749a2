/*
 * Hilt module in the singleton component that binds PasswordRemoteDataSourceImpl wherever the
 * PasswordRemoteDataSource interface is injected.
 */
package com.synotix.app.password.provider

import com.synotix.app.password.datasource.PasswordRemoteDataSource
import com.synotix.app.password.datasource.PasswordRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PasswordRemoteDataSourceProvider {
    @Binds
    fun bindPasswordRemoteDataSource(impl: PasswordRemoteDataSourceImpl): PasswordRemoteDataSource
}
