/*
 * Tells Hilt to supply OrderRepositoryImpl wherever an OrderRepository is injected, within the
 * app-wide singleton component.
 */
package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.app.order.repository.OrderRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OrderRepositoryProvider {
    @Binds
    fun bindOrderRepository(impl: OrderRepositoryImpl): OrderRepository
}
