/*
 * Builds the single OrderApi instance from the Retrofit named coreApi, so every order call uses
 * that client's base URL and configuration.
 */
package com.synotix.app.order.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object OrderApiProvider {
    @Provides
    @Singleton
    fun provideOrderApi(@Named("coreApi") retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)
}
