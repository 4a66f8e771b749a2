package com.synotix.app.core

import com.synotix.app.userAccount.repository.AuthTokenRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.runBlocking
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

    /** Tenant and JSON headers, and the signed-in user's token as "Authorization: Bearer <token>". */
    @Provides
    @Named("apiHeader")
    fun provideApiHeader(authTokenRepository: AuthTokenRepository): Interceptor = Interceptor { chain ->
        val token = runBlocking { authTokenRepository.getToken() }
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Tenant-Id", TENANT_ID)
                .header("Accept", "application/json")
                .apply { if (token != null) header("Authorization", "Bearer $token") }
                .build()
        )
    }
}
