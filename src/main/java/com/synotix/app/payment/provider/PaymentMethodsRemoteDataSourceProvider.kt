/*
 * Hilt module in the singleton component that binds PaymentMethodsRemoteDataSourceImpl wherever
 * PaymentMethodsRemoteDataSource is injected.
 */
package com.synotix.app.payment.provider

import com.synotix.app.payment.datasource.PaymentMethodsRemoteDataSource
import com.synotix.app.payment.datasource.PaymentMethodsRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PaymentMethodsRemoteDataSourceProvider {
    @Binds
    fun bindPaymentMethodsRemoteDataSource(impl: PaymentMethodsRemoteDataSourceImpl): PaymentMethodsRemoteDataSource
}
