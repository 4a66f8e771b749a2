package com.synotix.android.app.addons.squarepayments.implementation

import com.synotix.android.app.addons.squarepayments.SquarePayments
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SquarePaymentsProvider {
    @Provides
    @Singleton
    fun provideSquarePayments(): SquarePayments = SquarePaymentsImpl()
}
