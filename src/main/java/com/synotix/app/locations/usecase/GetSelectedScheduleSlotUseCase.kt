package com.synotix.app.locations.usecase

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import com.synotix.models.location.ScheduleSlot
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** When the order should be ready, or null while no location is chosen. */
class GetSelectedScheduleSlotUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    suspend operator fun invoke(): ScheduleSlot? = locationsLocalDataSource.selectedLocation.first()?.scheduleSlot
}
