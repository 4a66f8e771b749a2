/*
 * Supplies the OkHttp cookie jar. It stores each cookie a response sets through
 * CookiesLocalDataSource and replays the stored, unexpired cookies that match each request's URL.
 * Both callbacks block OkHttp's thread with runBlocking while the data source works.
 */
package com.synotix.app.core

import com.synotix.app.cookies.datasource.CookiesLocalDataSource
import com.synotix.models.Cookie
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Cookie as HttpCookie

@Module
@InstallIn(SingletonComponent::class)
object CookieJarProvider {
    /**
     * The session cookies the backend sets, stored (CookiesLocalDataSource) so they outlive the
     * process; expired ones are dropped. OkHttp calls the jar on its own threads.
     */
    @Provides
    @Singleton
    fun provideCookieJar(cookiesLocalDataSource: CookiesLocalDataSource): CookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<HttpCookie>) = synchronized(this) { runBlocking {
            val now = System.currentTimeMillis()
            // A response cookie replaces a stored one with the same name and domain. The expiry
            // filter runs after this merge, so a cookie sent already expired removes the stored
            // one and is not saved itself.
            val kept = cookiesLocalDataSource.getCookies().filter { old -> cookies.none { it.name == old.name && it.domain == old.domain } }
            cookiesLocalDataSource.saveCookies((kept + cookies.map { Cookie(it.name, it.value, it.expiresAt, it.domain) }).filter { it.expiresAt > now })
        } }

        override fun loadForRequest(url: HttpUrl): List<HttpCookie> = runBlocking {
            val now = System.currentTimeMillis()
            // Only name, value, expiry and domain are stored, so each rebuilt cookie takes the
            // builder's defaults for everything else. matches(url) then keeps only the cookies
            // that fit the request.
            cookiesLocalDataSource.getCookies().filter { it.expiresAt > now }.mapNotNull {
                HttpCookie.Builder().name(it.name).value(it.value).expiresAt(it.expiresAt).domain(it.domain).build()
                    .takeIf { cookie -> cookie.matches(url) }
            }
        }
    }
}
