package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.ConfigSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The footnote item classes, under either of the names the settings carry. */
class GetFootnoteItemClassesUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): ConfigSettings.FootnoteItemClasses? = tenantConfigurationRepository.settings.first()?.let { it.footnoteItemClasses ?: it.foonoteItemClasses }
}
