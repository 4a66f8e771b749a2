package com.synotix.app.locations.usecase

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import com.synotix.models.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The location chosen for the order as it changes; null while none is. */
class GetSelectedLocationFlowUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    operator fun invoke(): Flow<Location?> = locationsLocalDataSource.selectedLocation.map { it?.location }
}
