package com.synotix.models.location.ui

import com.synotix.models.location.ServiceType

/**
 * UI model for a service type tab.
 */
data class ServiceTabUi(
    val tabName: String,
    val serviceType: ServiceType,
)
