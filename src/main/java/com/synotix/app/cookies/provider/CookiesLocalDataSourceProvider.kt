/*
 * Binds CookiesLocalDataSourceImpl as the CookiesLocalDataSource once for the whole app. The
 * cookie jar and every other caller therefore share one instance over the same DataStore.
 */
package com.synotix.app.cookies.provider

import com.synotix.app.cookies.datasource.CookiesLocalDataSource
import com.synotix.app.cookies.datasource.CookiesLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CookiesLocalDataSourceProvider {
    @Binds
    @Singleton
    fun bindCookiesLocalDataSource(impl: CookiesLocalDataSourceImpl): CookiesLocalDataSource
}
