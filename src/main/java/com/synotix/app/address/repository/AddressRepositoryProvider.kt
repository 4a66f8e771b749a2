/*
 * Binds AddressRepositoryImpl as AddressRepository, so the address use cases get the remote-backed
 * implementation.
 */
package com.synotix.app.address.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AddressRepositoryProvider {
    @Binds
    fun bindAddressRepository(impl: AddressRepositoryImpl): AddressRepository
}
