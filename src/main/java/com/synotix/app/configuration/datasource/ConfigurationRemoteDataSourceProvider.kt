/*
 * Tells Hilt to supply ConfigurationRemoteDataSourceImpl wherever a ConfigurationRemoteDataSource
 * is injected, across the whole app.
 */
package com.synotix.app.configuration.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConfigurationRemoteDataSourceProvider {
    @Binds
    fun bindConfigurationRemoteDataSource(impl: ConfigurationRemoteDataSourceImpl): ConfigurationRemoteDataSource
}
