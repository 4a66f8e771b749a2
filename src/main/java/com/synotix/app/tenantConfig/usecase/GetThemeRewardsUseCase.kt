/*
 * Takes the current theme once and returns its rewards section, or null when the theme or rewards
 * is null.
 */
package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetThemeRewardsUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigTheme.Rewards? = tenantConfigurationRepository.theme.first()?.rewards
}
