/*
 * Hilt module that creates the single PaymentMethodsApi from the Retrofit qualified as "coreApi",
 * sharing that instance's base URL and client.
 */
package com.synotix.app.payment.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PaymentMethodsApiProvider {
    @Provides
    @Singleton
    fun providePaymentMethodsApi(@Named("coreApi") retrofit: Retrofit): PaymentMethodsApi =
        retrofit.create(PaymentMethodsApi::class.java)
}
