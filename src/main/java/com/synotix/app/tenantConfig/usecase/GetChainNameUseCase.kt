/*
 * Takes the current tenant settings once and returns chainName, or null when either the settings
 * or the name is null.
 */
package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetChainNameUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): String? = tenantConfigurationRepository.settings.first()?.chainName
}
