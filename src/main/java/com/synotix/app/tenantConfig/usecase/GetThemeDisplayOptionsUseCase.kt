/*
 * Returns the theme's displayOptions from one read of the theme flow, or null when the theme or
 * its displayOptions is null; later theme updates are not seen.
 */
package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetThemeDisplayOptionsUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigTheme.DisplayOptions? = tenantConfigurationRepository.theme.first()?.displayOptions
}
