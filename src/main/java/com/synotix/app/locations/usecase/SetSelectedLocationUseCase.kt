package com.synotix.app.locations.usecase

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import com.synotix.models.location.Location
import javax.inject.Inject

/** Keeps the location chosen for the order with its service type; its ready time starts as ASAP. */
class SetSelectedLocationUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    suspend operator fun invoke(location: Location, serviceTypeId: Int, serviceTypeName: String?) =
        locationsLocalDataSource.setSelectedLocation(location, serviceTypeId, serviceTypeName)
}
