/*
 * Binds UserLocationRepository to UserLocationRepositoryImpl in the app-wide Hilt component, so
 * GetUserLocationUseCase receives the implementation that reads the local data source.
 */
package com.synotix.app.location.provider

import com.synotix.app.location.repository.UserLocationRepository
import com.synotix.app.location.repository.UserLocationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserLocationRepositoryProvider {
    @Binds
    fun bindUserLocationRepository(impl: UserLocationRepositoryImpl): UserLocationRepository
}
