package com.synotix.app.payment.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import kotlinx.coroutines.flow.first
import com.synotix.models.configuration.ConfigTheme
import javax.inject.Inject

/** The tenant's theme as stored, or null before the first fetch. */
class GetThemeConfigurationUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigTheme? = tenantConfigurationRepository.theme.first()
}
