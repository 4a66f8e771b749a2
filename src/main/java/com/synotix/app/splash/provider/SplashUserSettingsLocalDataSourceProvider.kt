/*
 * Hilt module that hands out SplashUserSettingsLocalDataSourceImpl wherever
 * SplashUserSettingsLocalDataSource is injected; the binding is unscoped, yet every instance reads
 * the one singleton DataStore.
 */
package com.synotix.app.splash.provider

import com.synotix.app.splash.datasource.SplashUserSettingsLocalDataSource
import com.synotix.app.splash.datasource.SplashUserSettingsLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SplashUserSettingsLocalDataSourceProvider {
    @Binds
    fun bindSplashUserSettingsLocalDataSource(impl: SplashUserSettingsLocalDataSourceImpl): SplashUserSettingsLocalDataSource
}
