package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Fetches and stores the tenant's settings and theme; run at start. */
class RefreshTenantConfigurationUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    operator fun invoke(): Flow<Result<Unit>> = tenantConfigurationRepository.refresh()
}
