package com.synotix.app.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitProvider {

    /**
     * The one setting for the backend's address: the stand-in on this machine (stubs/backend).
     * The environment variable LUNCHBOX_BACKEND_PORT moves it to another port on this machine.
     */
    val BASE_URL = "http://localhost:${System.getenv("LUNCHBOX_BACKEND_PORT") ?: "8089"}/"

    /**
     * A class's own generated JsonAdapter where one is checked in; Kotlin reflection for the
     * others (KotlinJsonAdapterFactory looks for the generated adapter first).
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** Tenant configuration calls: tenant header only, no cookies. */
    @Provides
    @Singleton
    @Named("configApi")
    fun provideConfigApiRetrofit(@Named("tenantHeader") tenantHeader: Interceptor, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(tenantHeader).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    /** Every other call: API headers and the session cookies. */
    @Provides
    @Singleton
    @Named("coreApi")
    fun provideCoreRetrofit(@Named("apiHeader") apiHeader: Interceptor, cookieJar: CookieJar, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(apiHeader).cookieJar(cookieJar).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
