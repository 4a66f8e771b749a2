package com.synotix.app.ordertype

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The service type id the order is for, or null. */
class GetSelectedOrderTypeUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    suspend operator fun invoke(): Int? = locationsLocalDataSource.selectedLocation.first()?.serviceTypeId
}
