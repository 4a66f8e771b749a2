/*
 * Reads the stored settings once. It returns null when nothing is stored, when the response had no
 * foreign auth providers, or when those providers have no Okta entry.
 */
package com.synotix.app.contentHub.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The Okta sign-in settings, when the tenant offers Okta. */
class GetOktaProviderUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigSettings.ForeignAuthProvider? = tenantConfigurationRepository.settings.first()?.foreignAuthProviders?.okta
}
