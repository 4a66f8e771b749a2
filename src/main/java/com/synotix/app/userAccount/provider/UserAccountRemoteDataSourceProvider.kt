/*
 * Lets Hilt inject UserAccountRemoteDataSourceImpl wherever a UserAccountRemoteDataSource is
 * needed.
 */
package com.synotix.app.userAccount.provider

import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSource
import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserAccountRemoteDataSourceProvider {
    /**
     * The binding has no scope, unlike the local one, so a new instance may be created for each
     * injection.
     */
    @Binds
    fun bindUserAccountRemoteDataSource(impl: UserAccountRemoteDataSourceImpl): UserAccountRemoteDataSource
}
