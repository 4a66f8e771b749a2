/*
 * Reads the stored device location from UserLocationLocalDataSource inside withContext on the
 * injected dispatcher, so the read runs on that dispatcher whatever context the caller is in. The
 * result, including null, is returned as is.
 */
package com.synotix.app.location.repository

import com.synotix.app.location.datasources.UserLocationLocalDataSource
import com.synotix.models.GeoLocation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

interface UserLocationRepository {
    suspend fun getUserLocation(): GeoLocation?
}

class UserLocationRepositoryImpl @Inject constructor(
    private val userLocationLocalDataSource: UserLocationLocalDataSource,
    private val coroutineDispatcher: CoroutineDispatcher,
) : UserLocationRepository {
    override suspend fun getUserLocation(): GeoLocation? =
        withContext(coroutineDispatcher) { userLocationLocalDataSource.getUserLocation() }
}
