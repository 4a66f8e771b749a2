/*
 * Binds UserAccountLocalDataSourceImpl as the app's single UserAccountLocalDataSource.
 */
package com.synotix.app.userAccount.provider

import com.synotix.app.userAccount.datasource.UserAccountLocalDataSource
import com.synotix.app.userAccount.datasource.UserAccountLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserAccountLocalDataSourceProvider {
    @Binds
    @Singleton
    fun bindUserAccountLocalDataSource(impl: UserAccountLocalDataSourceImpl): UserAccountLocalDataSource
}
