/*
 * Keeps the onboarding-completed flag in the splash settings proto DataStore: reads map the proto
 * down to that one field, and writes rebuild the proto with it changed.
 */
package com.synotix.app.splash.datasource

import androidx.datastore.core.DataStore
import com.synotix.app.splash.proto.SplashUserSettingsProto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface SplashUserSettingsLocalDataSource {
    val onboardingCompleted: Flow<Boolean>
    suspend fun setOnboardingCompleted(completed: Boolean)
}

class SplashUserSettingsLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<SplashUserSettingsProto>,
) : SplashUserSettingsLocalDataSource {
    override val onboardingCompleted: Flow<Boolean> = dataStore.data.map { it.onboardingCompleted }

    override suspend fun setOnboardingCompleted(completed: Boolean) {
        // updateData applies the change atomically to the latest proto, and starting from
        // toBuilder keeps every other field.
        dataStore.updateData { it.toBuilder().setOnboardingCompleted(completed).build() }
    }
}
