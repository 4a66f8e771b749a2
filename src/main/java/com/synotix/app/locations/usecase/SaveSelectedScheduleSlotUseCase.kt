/*
 * Stores the ready time for the chosen location. Any slot other than Scheduled is saved as ASAP,
 * and the other stored fields stay unchanged.
 */
package com.synotix.app.locations.usecase

import com.synotix.app.locations.datasource.LocationsLocalDataSource
import com.synotix.models.location.ScheduleSlot
import javax.inject.Inject

class SaveSelectedScheduleSlotUseCase @Inject constructor(
    private val locationsLocalDataSource: LocationsLocalDataSource,
) {
    suspend operator fun invoke(slot: ScheduleSlot) = locationsLocalDataSource.setScheduleSlot(slot)
}
