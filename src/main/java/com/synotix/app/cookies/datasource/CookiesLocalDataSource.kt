/*
 * Keeps the session cookies in a protobuf DataStore. The implementation copies the app's Cookie
 * model to and from the stored CookiesProto message, one field at a time: name, value, expiry and
 * domain.
 */
package com.synotix.app.cookies.datasource

import androidx.datastore.core.DataStore
import com.synotix.app.order.proto.CookiesProto
import com.synotix.models.Cookie
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The API session's cookies, kept across app starts. */
interface CookiesLocalDataSource {
    suspend fun getCookies(): List<Cookie>
    suspend fun saveCookies(cookies: List<Cookie>)
    suspend fun clear()
}

class CookiesLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<CookiesProto>,
) : CookiesLocalDataSource {
    /**
     * Reads the current stored snapshot once. Until something is saved, DataStore returns the
     * serializer's empty default, so the list is empty.
     */
    override suspend fun getCookies(): List<Cookie> = dataStore.data.first().cookiesList.map {
        Cookie(name = it.name, value = it.value, expiresAt = it.expiresAt, domain = it.domain)
    }

    override suspend fun saveCookies(cookies: List<Cookie>) {
        // Replaces the whole stored list rather than merging into it, so callers must pass every
        // cookie they want to keep. updateData writes the result as one atomic read-modify-write.
        dataStore.updateData { stored ->
            stored.toBuilder().clearCookies().addAllCookies(cookies.map {
                CookiesProto.Cookie.newBuilder().setName(it.name).setValue(it.value)
                    .setExpiresAt(it.expiresAt).setDomain(it.domain).build()
            }).build()
        }
    }

    override suspend fun clear() {
        dataStore.updateData { it.toBuilder().clearCookies().build() }
    }
}
