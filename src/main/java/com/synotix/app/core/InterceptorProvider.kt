package com.synotix.app.core

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
object InterceptorProvider {

    /** The tenant whose settings, theme, menus and accounts the app serves. */
    const val TENANT_ID = "demo"

    @Provides
    @Named("tenantHeader")
    fun provideTenantHeader(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("X-Tenant-Id", TENANT_ID).build())
    }

    @Provides
    @Named("apiHeader")
    fun provideApiHeader(): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Tenant-Id", TENANT_ID)
                .header("Accept", "application/json")
                .build()
        )
    }
}
