/*
 * Reads the stored theme once and returns its hub marketing cards. It returns an empty list when
 * no theme is stored yet.
 */
package com.synotix.app.contentHub.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The home tab's content cards from the tenant's theme. */
class GetCultureHubHomeContentUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    /**
     * first() takes the current value only, so a later refresh does not update a list that was
     * already returned.
     */
    suspend operator fun invoke(): List<ConfigTheme.HubMarketingItem> = tenantConfigurationRepository.theme.first()?.hubMarketing.orEmpty()
}
