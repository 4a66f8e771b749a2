/*
 * Reads the tenant theme, not the settings, once; the email sign-in flag is false when the theme
 * or the flag is null.
 */
package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetEmailSignInEnabledUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): Boolean = tenantConfigurationRepository.theme.first()?.emailSignIn ?: false
}
