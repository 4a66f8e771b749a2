/*
 * Binds TenantConfigurationRepository to its implementation as one app-wide instance, so every use
 * case reads the same settings and theme flows.
 */
package com.synotix.app.configuration.tenantConfig

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TenantConfigurationRepositoryProvider {
    @Binds
    @Singleton
    fun bindTenantConfigurationRepository(impl: TenantConfigurationRepositoryImpl): TenantConfigurationRepository
}
