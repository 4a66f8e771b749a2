package com.synotix.app.locations.usecase

import com.synotix.app.location.datasources.LocationsRemoteDataSource
import com.synotix.core.Result
import com.synotix.models.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Locations of a service type, nearest first, and with an address only those delivering to it.
 * Without coordinates nothing is asked (Inactive) unless [force] asks for every location.
 */
class GetLocationsUseCase @Inject constructor(
    private val locationsRemoteDataSource: LocationsRemoteDataSource,
) {
    operator fun invoke(
        latitude: Double? = null,
        longitude: Double? = null,
        serviceTypeId: Int,
        streetNumber: String? = null,
        streetAddress: String? = null,
        city: String? = null,
        state: String? = null,
        postalCode: String? = null,
        force: Boolean = false,
    ): Flow<Result<List<Location>>> =
        if ((latitude == null || longitude == null) && !force) flowOf(Result.Inactive)
        else locationsRemoteDataSource.getLocations(
            serviceTypeId, latitude, longitude, streetNumber, streetAddress, city, state, postalCode
        )
}
