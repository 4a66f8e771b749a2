package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.configuration.datasource.ConfigurationLocalDataSource
import javax.inject.Inject

/** Records that the user has seen the theme's pop-up. */
class SetThemeCustomPopUpSeenUseCase @Inject constructor(
    private val configurationLocalDataSource: ConfigurationLocalDataSource,
) {
    suspend operator fun invoke() = configurationLocalDataSource.setCustomPopUpSeen()
}
