package com.synotix.android

import com.synotix.app.RemoteModuleSentryInitializer
import com.synotix.app.configuration.configuration.datasource.ConfigurationLocalDataSource
import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the application and app-wide composables (theme, theme images) take from the graph. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {
    fun remoteModuleSentryInitializer(): RemoteModuleSentryInitializer
    fun tenantConfigurationRepository(): TenantConfigurationRepository
    fun configurationLocalDataSource(): ConfigurationLocalDataSource
}
