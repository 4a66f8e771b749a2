/*
 * Binds DeliveryAddressRepositoryImpl as the DeliveryAddressRepository. Neither the binding nor
 * the implementation has a scope, so each injection gets its own instance.
 */
package com.synotix.app.delivery.provider

import com.synotix.app.delivery.repository.DeliveryAddressRepository
import com.synotix.app.delivery.repository.DeliveryAddressRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DeliveryAddressRepositoryProvider {
    @Binds
    fun bindDeliveryAddressRepository(impl: DeliveryAddressRepositoryImpl): DeliveryAddressRepository
}
