/*
 * Thin pass-through to SplashUserSettingsLocalDataSource: the flag's flow is the data source's
 * own, and writes are delegated unchanged, so the DataStore behind it decides ordering and
 * persistence.
 */
package com.synotix.app.splash.repository

import com.synotix.app.splash.datasource.SplashUserSettingsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Whether the user went through onboarding: the splash opens onboarding until then. */
interface UserSplashSettingsRepository {
    val onboardingCompleted: Flow<Boolean>
    suspend fun setOnboardingCompleted(completed: Boolean)
}

class UserSplashSettingsRepositoryImpl @Inject constructor(
    private val localDataSource: SplashUserSettingsLocalDataSource,
) : UserSplashSettingsRepository {
    override val onboardingCompleted: Flow<Boolean> = localDataSource.onboardingCompleted

    /**
     * Returns Unit and suspends until the DataStore write completes.
     */
    override suspend fun setOnboardingCompleted(completed: Boolean) = localDataSource.setOnboardingCompleted(completed)
}
