/*
 * Binds LoyaltyRemoteDataSource to LoyaltyRemoteDataSourceImpl app-wide, so LoyaltyRepositoryImpl
 * gets the implementation that calls LoyaltyApi through the network flow wrapper.
 */
package com.synotix.app.loyalty.provider

import com.synotix.app.loyalty.datasource.LoyaltyRemoteDataSource
import com.synotix.app.loyalty.datasource.LoyaltyRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LoyaltyRemoteDataSourceProvider {
    @Binds
    fun bindLoyaltyRemoteDataSource(impl: LoyaltyRemoteDataSourceImpl): LoyaltyRemoteDataSource
}
