/*
 * Reads the chosen location once: first() takes the current stored value, and the result is null
 * while no location is selected.
 */
package com.synotix.app.locations.usecase

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import com.synotix.models.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetSelectedLocationUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    suspend operator fun invoke(): Location? = locationsLocalDataSource.selectedLocation.first()?.location
}
