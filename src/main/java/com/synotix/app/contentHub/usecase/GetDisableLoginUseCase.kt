/*
 * Reads the stored settings once and reports whether login is disabled. It returns false when no
 * settings are stored yet.
 */
package com.synotix.app.contentHub.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetDisableLoginUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): Boolean = tenantConfigurationRepository.settings.first()?.disableLogin ?: false
}
