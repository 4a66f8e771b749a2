/*
 * Binds MenuRemoteDataSource to MenuRemoteDataSourceImpl app-wide, so MenuRepositoryImpl gets the
 * implementation that calls MenuApi through the network flow wrapper.
 */
package com.synotix.app.menu.provider

import com.synotix.app.menu.datasources.MenuRemoteDataSource
import com.synotix.app.menu.datasources.MenuRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MenuRemoteDataSourceProvider {
    @Binds
    fun bindMenuRemoteDataSource(impl: MenuRemoteDataSourceImpl): MenuRemoteDataSource
}
