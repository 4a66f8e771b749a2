/*
 * Tells Hilt to supply OrderRemoteDataSourceImpl wherever an OrderRemoteDataSource is injected,
 * within the singleton component.
 */
package com.synotix.app.order.provider

import com.synotix.app.order.OrderRemoteDataSource
import com.synotix.app.order.datasources.OrderRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OrderRemoteDataSourceProvider {
    @Binds
    fun bindOrderRemoteDataSource(impl: OrderRemoteDataSourceImpl): OrderRemoteDataSource
}
