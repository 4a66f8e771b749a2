package com.synotix.app.ordertype

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The service type id the order is for, as it changes; null while no location is chosen. */
class GetSelectedOrderTypeFlowUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    operator fun invoke(): Flow<Int?> = locationsLocalDataSource.selectedLocation.map { it?.serviceTypeId }
}
