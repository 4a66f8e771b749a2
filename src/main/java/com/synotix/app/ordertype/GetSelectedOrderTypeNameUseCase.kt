package com.synotix.app.ordertype

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The display name of the service type the order is for (e.g. "Pickup"), or null. */
class GetSelectedOrderTypeNameUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    suspend operator fun invoke(): String? = locationsLocalDataSource.selectedLocation.first()?.serviceTypeName
}
