/*
 * Hilt module in the singleton component that binds OrderHistoryRepositoryImpl wherever
 * OrderHistoryRepository is injected.
 */
package com.synotix.app.orderHistory.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OrderHistoryRepositoryProvider {
    @Binds
    fun bindOrderHistoryRepository(impl: OrderHistoryRepositoryImpl): OrderHistoryRepository
}
