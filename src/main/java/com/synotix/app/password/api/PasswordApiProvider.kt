/*
 * Hilt module that creates the single PasswordApi from the Retrofit qualified as "coreApi", so its
 * relative paths resolve against that instance's base URL.
 */
package com.synotix.app.password.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PasswordApiProvider {
    @Provides
    @Singleton
    fun providePasswordApi(@Named("coreApi") retrofit: Retrofit): PasswordApi = retrofit.create(PasswordApi::class.java)
}
