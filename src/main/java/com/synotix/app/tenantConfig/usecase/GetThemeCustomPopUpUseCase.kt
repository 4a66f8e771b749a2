/*
 * Reads the theme once and returns its customPopUp only when enabled is true; a disabled pop-up
 * gives null, the same as a missing theme, so callers need no separate check.
 */
package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The theme's pop-up, when the tenant has it enabled. */
class GetThemeCustomPopUpUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigTheme.CustomPopUp? = tenantConfigurationRepository.theme.first()?.customPopUp?.takeIf { it.enabled }
}
