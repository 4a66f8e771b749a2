package com.synotix.app.configuration.tenantConfig

import com.squareup.moshi.Moshi
import com.synotix.app.configuration.configuration.datasource.ConfigurationLocalDataSource
import com.synotix.app.configuration.datasource.ConfigurationRemoteDataSource
import com.synotix.app.configuration.model.ConfigSettingsApiResponse
import com.synotix.app.configuration.model.ConfigThemeApiResponse
import com.synotix.core.Result
import com.synotix.models.configuration.ConfigSettings
import com.synotix.models.configuration.ConfigTheme
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import com.synotix.app.core.RetrofitProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** The tenant's settings and theme: fetched from the backend, kept on the device, read from there. */
interface TenantConfigurationRepository {
    /** The stored settings, or null before the first successful fetch. */
    val settings: Flow<ConfigSettings?>

    /** The stored theme, or null before the first successful fetch. */
    val theme: Flow<ConfigTheme?>

    /**
     * Fetches settings and theme and stores them (and the theme's logo and home content images, the
     * latter named by their URL). On failure the stored
     * configuration stays; the error is passed on only when nothing is stored yet.
     */
    fun refresh(): Flow<Result<Unit>>
}

class TenantConfigurationRepositoryImpl @Inject constructor(
    private val remoteDataSource: ConfigurationRemoteDataSource,
    private val localDataSource: ConfigurationLocalDataSource,
    private val moshi: Moshi,
    private val okHttpClient: OkHttpClient,
    private val coroutineDispatcher: CoroutineDispatcher,
) : TenantConfigurationRepository {

    private val settingsAdapter = moshi.adapter(ConfigSettingsApiResponse::class.java)
    private val themeAdapter = moshi.adapter(ConfigThemeApiResponse::class.java)

    override val settings: Flow<ConfigSettings?> = localDataSource.settingsJson.map { json ->
        json?.let { settingsAdapter.fromJson(it) }?.toConfigSettings()
    }

    override val theme: Flow<ConfigTheme?> = localDataSource.themeJson.map { json ->
        json?.let { themeAdapter.fromJson(it) }?.data?.toConfigTheme()
    }

    override fun refresh(): Flow<Result<Unit>> = flow {
        emit(Result.Loading)
        val settingsResult = remoteDataSource.getSettings().last()
        val themeResult = remoteDataSource.getTheme().last()
        if (settingsResult is Result.Success && themeResult is Result.Success) {
            localDataSource.saveSettings(settingsAdapter.toJson(settingsResult.data))
            localDataSource.saveTheme(themeAdapter.toJson(themeResult.data))
            themeResult.data.data?.images?.logo?.let { saveThemeImage("logo", it) }
            themeResult.data.data?.hubMarketing?.forEach { item -> item.imageUrl?.let { saveThemeImage(it, it) } }
            emit(Result.Success(Unit))
        } else {
            val failure = listOf(settingsResult, themeResult).first { it !is Result.Success }
            val stored = localDataSource.settingsJson.first() != null && localDataSource.themeJson.first() != null
            @Suppress("UNCHECKED_CAST")
            emit(if (stored) Result.Success(Unit) else failure as Result<Unit>)
        }
    }

    /** An image that cannot be downloaded leaves the shipped one in place; a relative URL is the backend's. */
    private suspend fun saveThemeImage(name: String, url: String) {
        val bytes = withContext(coroutineDispatcher) {
            runCatching {
                okHttpClient.newCall(Request.Builder().url(RetrofitProvider.BASE_URL.toHttpUrl().resolve(url)!!).build()).execute().use { response ->
                    if (response.isSuccessful) response.body?.bytes() else null
                }
            }.getOrNull()
        }
        bytes?.let { localDataSource.saveThemeImage(name, it) }
    }
}
