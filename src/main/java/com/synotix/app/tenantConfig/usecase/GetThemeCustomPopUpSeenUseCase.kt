/*
 * Reads the stored pop-up-seen flag once from ConfigurationLocalDataSource rather than the tenant
 * repository; SetThemeCustomPopUpSeenUseCase is what sets it.
 */
package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.configuration.datasource.ConfigurationLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Whether the user has already seen the theme's pop-up. */
class GetThemeCustomPopUpSeenUseCase @Inject constructor(
    private val configurationLocalDataSource: ConfigurationLocalDataSource,
) {
    suspend operator fun invoke(): Boolean = configurationLocalDataSource.customPopUpSeen.first()
}
