/*
 * Creates ThemeApi once for the app from the Retrofit instance qualified "configApi", which is
 * separate from the "coreApi" instance the address calls use.
 */
package com.synotix.app.configuration.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ThemeApiProvider {
    @Provides
    @Singleton
    fun provideThemeApi(@Named("configApi") retrofit: Retrofit): ThemeApi = retrofit.create(ThemeApi::class.java)
}
