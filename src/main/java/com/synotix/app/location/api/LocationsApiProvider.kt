/*
 * Creates LocationsApi on the coreApi Retrofit, so location requests carry the API headers and the
 * session cookies.
 */
package com.synotix.app.location.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object LocationsApiProvider {
    @Provides
    fun provideLocationsApi(@Named("coreApi") retrofit: Retrofit): LocationsApi = retrofit.create(LocationsApi::class.java)
}
