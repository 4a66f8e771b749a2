/*
 * Binds LoyaltyRepository to LoyaltyRepositoryImpl in the app-wide Hilt component, so the loyalty
 * use cases receive the implementation built on LoyaltyRemoteDataSource.
 */
package com.synotix.app.loyalty.provider

import com.synotix.app.loyalty.repository.LoyaltyRepository
import com.synotix.app.loyalty.repository.LoyaltyRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LoyaltyRepositoryProvider {
    @Binds
    fun bindLoyaltyRepository(impl: LoyaltyRepositoryImpl): LoyaltyRepository
}
