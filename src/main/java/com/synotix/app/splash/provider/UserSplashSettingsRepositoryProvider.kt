/*
 * Hilt module binding UserSplashSettingsRepository to UserSplashSettingsRepositoryImpl, unscoped;
 * an instance costs little because the implementation only forwards to the local data source.
 */
package com.synotix.app.splash.provider

import com.synotix.app.splash.repository.UserSplashSettingsRepository
import com.synotix.app.splash.repository.UserSplashSettingsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserSplashSettingsRepositoryProvider {
    @Binds
    fun bindUserSplashSettingsRepository(impl: UserSplashSettingsRepositoryImpl): UserSplashSettingsRepository
}
