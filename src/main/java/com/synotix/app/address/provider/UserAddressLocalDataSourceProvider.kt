/*
 * Binds UserAddressLocalDataSourceImpl as UserAddressLocalDataSource, so injecting the interface
 * yields the DataStore-backed implementation.
 */
package com.synotix.app.address.provider

import com.synotix.app.address.datasource.UserAddressLocalDataSource
import com.synotix.app.address.datasource.UserAddressLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserAddressLocalDataSourceProvider {
    @Binds
    fun bindUserAddressLocalDataSource(impl: UserAddressLocalDataSourceImpl): UserAddressLocalDataSource
}
