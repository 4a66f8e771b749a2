/*
 * Binds UserLocationLocalDataSourceImpl as UserLocationLocalDataSource without a scope, so each
 * injection builds a new implementation holding only its context and client.
 */
package com.synotix.app.location.provider

import com.synotix.app.location.datasources.UserLocationLocalDataSource
import com.synotix.app.location.datasources.UserLocationLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserLocationLocalDataSourceProvider {
    @Binds
    fun bindUserLocationLocalDataSource(impl: UserLocationLocalDataSourceImpl): UserLocationLocalDataSource
}
