/*
 * Reads the tenant configuration's current settings once and turns its three verification flags
 * into plain booleans.
 */
package com.synotix.app.contentHub.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigSettings.VerificationSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Which verifications the tenant asks of users and guests. */
class GetVerificationSettingsUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    /**
     * first() suspends until the settings flow emits, then stops collecting. A null settings
     * object or a null flag becomes false, so nothing is required by default.
     */
    suspend operator fun invoke(): VerificationSettings = tenantConfigurationRepository.settings.first().let {
        VerificationSettings(
            requirePhoneVerification = it?.requirePhoneVerification ?: false,
            requireEmailVerification = it?.requireEmailVerification ?: false,
            requireGuestPhoneVerification = it?.requireGuestPhoneVerification ?: false,
        )
    }
}
