package com.synotix.android.ui.location.content.controller

import com.synotix.models.location.ServiceType
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

/** Makes the controller of one service type tab of the location screen. */
@AssistedFactory
interface LocationScreenControllerFactory {
    fun create(mode: ServiceType, showBackButton: Boolean, scope: CoroutineScope): LocationScreenController
}
