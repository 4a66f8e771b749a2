/*
 * Supplies the app-wide DataStore that holds the session cookies. It is backed by the file
 * cookies.pb in the app's files storage and is read and written through ProtoSerializer.
 */
package com.synotix.app.cookies.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.core.ProtoSerializer
import com.synotix.app.order.proto.CookiesProto
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CookiesDataStoreProvider {
    /**
     * Singleton because DataStore allows only one active instance per file; a second instance over
     * cookies.pb would fail.
     */
    @Provides
    @Singleton
    fun provideCookiesDataStore(@ApplicationContext context: Context): DataStore<CookiesProto> =
        DataStoreFactory.create(ProtoSerializer(CookiesProto.getDefaultInstance(), CookiesProto::parseFrom)) {
            context.dataStoreFile("cookies.pb")
        }
}
