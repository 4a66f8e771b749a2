/*
 * Binds LocationsLocalDataSource to LocationsLocalDataSourceImpl in the app-wide Hilt component,
 * so the location use cases receive the DataStore-backed implementation.
 */
package com.synotix.app.locations.provider

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import com.synotix.app.locations.datasource.LocationsLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LocationsLocalDataSourceProvider {
    @Binds
    fun bindLocationsLocalDataSource(impl: LocationsLocalDataSourceImpl): LocationsLocalDataSource
}
