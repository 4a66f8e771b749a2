/*
 * Creates the app's single DataStore for SettingsProto, stored in settings.pb and read and written
 * through ProtoSerializer with SettingsProto's default instance and parser.
 */
package com.synotix.app.configuration.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.core.ProtoSerializer
import com.synotix.app.settings.proto.SettingsProto
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SettingsDataStoreProvider {
    /**
     * This must stay a singleton, because DataStore allows only one active instance per file.
     */
    @Provides
    @Singleton
    fun provideSettingsDataStore(@ApplicationContext context: Context): DataStore<SettingsProto> =
        DataStoreFactory.create(ProtoSerializer(SettingsProto.getDefaultInstance(), SettingsProto::parseFrom)) {
            // dataStoreFile places the file in the app's files storage, not in the cache.
            context.dataStoreFile("settings.pb")
        }
}
