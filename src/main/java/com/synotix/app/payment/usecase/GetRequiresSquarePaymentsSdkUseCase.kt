package com.synotix.app.payment.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/** Whether the tenant takes new cards through the Square card entry (tokenized) rather than typed in. */
class GetRequiresSquarePaymentsSdkUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): Boolean = tenantConfigurationRepository.settings.first()?.requiresSquarePaymentsSdk ?: false
}
