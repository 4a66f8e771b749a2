/*
 * Creates the app's single DataStore for ThemeProto, stored in theme.pb and read and written
 * through ProtoSerializer with ThemeProto's default instance and parser.
 */
package com.synotix.app.configuration.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.configuration.proto.ThemeProto
import com.synotix.app.core.ProtoSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ThemeDataStoreProvider {
    /**
     * This must stay a singleton, because DataStore allows only one active instance per file.
     */
    @Provides
    @Singleton
    fun provideThemeDataStore(@ApplicationContext context: Context): DataStore<ThemeProto> =
        DataStoreFactory.create(ProtoSerializer(ThemeProto.getDefaultInstance(), ThemeProto::parseFrom)) {
            // dataStoreFile places the file in the app's files storage, not in the cache.
            context.dataStoreFile("theme.pb")
        }
}
