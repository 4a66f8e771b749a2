package com.synotix.android.ui.location.content.controller

import com.synotix.models.location.Location
import com.synotix.models.location.ScheduleSlot
import dagger.assisted.AssistedFactory

/** Makes the ready-time picker of a chosen location. */
@AssistedFactory
interface ScheduleControllerFactory {
    fun create(location: Location, serviceTypeId: Int, initial: ScheduleSlot?): ScheduleController
}
