/*
 * Tells Hilt to supply OrderLocalDataSourceImpl wherever an OrderLocalDataSource is injected,
 * within the singleton component.
 */
package com.synotix.app.order.provider

import com.synotix.app.order.datasources.OrderLocalDataSource
import com.synotix.app.order.datasources.OrderLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OrderLocalDataSourceProvider {
    @Binds
    fun bindOrderLocalDataSource(impl: OrderLocalDataSourceImpl): OrderLocalDataSource
}
