/*
 * Binds ConfigurationLocalDataSource to its implementation as one app-wide instance, so every
 * reader and writer of the stored settings, theme and images shares it.
 */
package com.synotix.app.configuration.provider

import com.synotix.app.configuration.configuration.datasource.ConfigurationLocalDataSource
import com.synotix.app.configuration.configuration.datasource.ConfigurationLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConfigurationLocalDataSourceProvider {
    @Binds
    @Singleton
    fun bindConfigurationLocalDataSource(impl: ConfigurationLocalDataSourceImpl): ConfigurationLocalDataSource
}
