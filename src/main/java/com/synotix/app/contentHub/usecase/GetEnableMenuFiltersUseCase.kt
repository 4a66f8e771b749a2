/*
 * Reads the stored settings once and returns the menu filter switches. It returns null when
 * nothing is stored or the response had none.
 */
package com.synotix.app.contentHub.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetEnableMenuFiltersUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigSettings.EnableMenuFilters? = tenantConfigurationRepository.settings.first()?.enableMenuFilters
}
