/*
 * Binds the internal LocationsRemoteDataSourceImpl to the LocationsRemoteDataSource interface,
 * without a scope.
 */
package com.synotix.app.location.datasources

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LocationsRemoteDataSourceProvider {
    @Binds
    fun bindLocationsRemoteDataSource(impl: LocationsRemoteDataSourceImpl): LocationsRemoteDataSource
}
