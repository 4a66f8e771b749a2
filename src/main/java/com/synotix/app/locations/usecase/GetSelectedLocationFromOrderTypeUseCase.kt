package com.synotix.app.locations.usecase

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import com.synotix.models.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The chosen location if it was chosen for this service type, else null. */
class GetSelectedLocationFromOrderTypeUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    suspend operator fun invoke(serviceTypeId: Int): Location? =
        locationsLocalDataSource.selectedLocation.first()?.takeIf { it.serviceTypeId == serviceTypeId }?.location
}
