/*
 * Provides the DataStore that holds the chosen address, backed by user_address.pb in the app's
 * datastore directory. ProtoSerializer gets the default message to use for a missing file and
 * parseFrom to read stored bytes.
 */
package com.synotix.app.address.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.address.proto.UserAddressProto
import com.synotix.app.core.ProtoSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserAddressDataStoreProvider {
    @Provides
    @Singleton
    fun provideUserAddressDataStore(@ApplicationContext context: Context): DataStore<UserAddressProto> =
        DataStoreFactory.create(ProtoSerializer(UserAddressProto.getDefaultInstance(), UserAddressProto::parseFrom)) {
            context.dataStoreFile("user_address.pb")
        }
}
