/*
 * Fetches the tenant's theme and settings from ThemeApi. Each call runs on the injected dispatcher
 * inside FlowNetworkResponseWrapper, which hands it back as a Flow of Result.
 */
package com.synotix.app.configuration.datasource

import com.synotix.app.configuration.api.ThemeApi
import com.synotix.app.configuration.model.ConfigSettingsApiResponse
import com.synotix.app.configuration.model.ConfigThemeApiResponse
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface ConfigurationRemoteDataSource {
    fun getTheme(): Flow<Result<ConfigThemeApiResponse>>
    fun getSettings(): Flow<Result<ConfigSettingsApiResponse>>
}

class ConfigurationRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val themeApi: ThemeApi,
) : ConfigurationRemoteDataSource {
    override fun getTheme(): Flow<Result<ConfigThemeApiResponse>> =
        flowWrapper.wrap(coroutineDispatcher) { themeApi.getTheme() }

    /**
     * Only the response's config object is wrapped, so callers of getSettings get that part alone
     * and none of the rest of the API response.
     */
    override fun getSettings(): Flow<Result<ConfigSettingsApiResponse>> =
        flowWrapper.wrap(coroutineDispatcher) { themeApi.getSettings().config }
}
