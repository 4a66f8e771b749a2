/*
 * Builds AddressApi from the Retrofit instance qualified "coreApi". There is no @Singleton here,
 * so each injection gets a newly created instance.
 */
package com.synotix.app.address.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AddressApiProvider {
    @Provides
    fun provideAddressApi(@Named("coreApi") retrofit: Retrofit): AddressApi = retrofit.create(AddressApi::class.java)
}
