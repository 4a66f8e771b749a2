package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The stored tenant settings, or null before the first fetch. */
class GetConfigSettingsUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigSettings? = tenantConfigurationRepository.settings.first()
}
