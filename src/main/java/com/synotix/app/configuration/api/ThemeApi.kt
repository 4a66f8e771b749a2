package com.synotix.app.configuration.api

import com.synotix.app.configuration.model.ConfigSettingsApiResponse
import com.synotix.app.configuration.model.ConfigThemeApiResponse
import retrofit2.http.GET

/** The tenant configuration calls: the app's theme and its settings. */
interface ThemeApi {
    @GET("api/v1/theme")
    suspend fun getTheme(): ConfigThemeApiResponse

    @GET("api/v1/settings")
    suspend fun getSettings(): ConfigSettingsApiResponse.ApiResponse
}
