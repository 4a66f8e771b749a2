/*
 * Creates LoyaltyApi once for the app from the Retrofit named coreApi, and its relative paths
 * resolve against that Retrofit's base URL.
 */
package com.synotix.app.loyalty.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LoyaltyApiProvider {
    @Provides
    @Singleton
    fun provideLoyaltyApi(@Named("coreApi") retrofit: Retrofit): LoyaltyApi = retrofit.create(LoyaltyApi::class.java)
}
