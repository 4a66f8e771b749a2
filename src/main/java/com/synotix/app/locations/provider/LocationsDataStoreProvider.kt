/*
 * Provides the one app-wide DataStore for the selected location record, stored in the file
 * selected_location.pb. ProtoSerializer receives the default instance for an empty file and
 * parseFrom for reading.
 */
package com.synotix.app.locations.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.core.ProtoSerializer
import com.synotix.app.locations.proto.SelectedLocationProto
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocationsDataStoreProvider {
    /**
     * Singleton matters because DataStore needs a single active instance per file within a
     * process.
     */
    @Provides
    @Singleton
    fun provideSelectedLocationDataStore(@ApplicationContext context: Context): DataStore<SelectedLocationProto> =
        DataStoreFactory.create(ProtoSerializer(SelectedLocationProto.getDefaultInstance(), SelectedLocationProto::parseFrom)) {
            context.dataStoreFile("selected_location.pb")
        }
}
