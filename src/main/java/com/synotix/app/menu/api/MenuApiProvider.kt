/*
 * Creates MenuApi once for the app from the Retrofit named coreApi, and its relative location
 * paths resolve against that Retrofit's base URL.
 */
package com.synotix.app.menu.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MenuApiProvider {
    @Provides
    @Singleton
    fun provideMenuApi(@Named("coreApi") retrofit: Retrofit): MenuApi = retrofit.create(MenuApi::class.java)
}
