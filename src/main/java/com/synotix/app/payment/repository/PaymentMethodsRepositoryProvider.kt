/*
 * Hilt module in the singleton component that binds PaymentMethodsRepositoryImpl wherever
 * PaymentMethodsRepository is injected.
 */
package com.synotix.app.payment.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PaymentMethodsRepositoryProvider {
    @Binds
    fun bindPaymentMethodsRepository(impl: PaymentMethodsRepositoryImpl): PaymentMethodsRepository
}
