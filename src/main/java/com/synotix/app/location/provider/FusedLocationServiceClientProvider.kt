/*
 * Supplies the Play services fused location client for UserLocationLocalDataSourceImpl, built from
 * the application context so that no activity is held.
 */
package com.synotix.app.location.provider

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FusedLocationServiceClientProvider {
    /**
     * With no scope annotation, each injection asks LocationServices for a new client.
     */
    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
}
