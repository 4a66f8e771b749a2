/*
 * Binds AddressRemoteDataSourceImpl as AddressRemoteDataSource, so injecting the interface yields
 * the constructor-injected implementation.
 */
package com.synotix.app.address.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AddressRemoteDataSourceProvider {
    @Binds
    fun bindAddressRemoteDataSource(impl: AddressRemoteDataSourceImpl): AddressRemoteDataSource
}
