/*
 * Hilt module creating one UserAccountApi from the Retrofit named coreApi; that Retrofit's base
 * URL, client and converters apply to every endpoint.
 */
package com.synotix.app.userAccount.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object UserAccountApiProvider {
    @Provides
    @Singleton
    fun provideUserAccountApi(@Named("coreApi") retrofit: Retrofit): UserAccountApi = retrofit.create(UserAccountApi::class.java)
}
