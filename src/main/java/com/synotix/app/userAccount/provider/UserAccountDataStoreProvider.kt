/*
 * Gives the app one DataStore of UserAccountProto, written to and read from a file in the app's
 * storage through ProtoSerializer.
 */
package com.synotix.app.userAccount.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.core.ProtoSerializer
import com.synotix.app.userAccount.proto.UserAccountProto
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserAccountDataStoreProvider {
    @Provides
    @Singleton
    fun provideUserAccountDataStore(@ApplicationContext context: Context): DataStore<UserAccountProto> =
        DataStoreFactory.create(ProtoSerializer(UserAccountProto.getDefaultInstance(), UserAccountProto::parseFrom)) {
            // Before this file exists, reads return the default instance passed to
            // ProtoSerializer.
            context.dataStoreFile("user_account.pb")
        }
}
