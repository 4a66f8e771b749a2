/*
 * Hilt module that creates the splash settings DataStore from a ProtoSerializer and a file in the
 * app's DataStore directory.
 */
package com.synotix.app.splash.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.core.ProtoSerializer
import com.synotix.app.splash.proto.SplashUserSettingsProto
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SplashUserSettingsDataStoreProvider {
    @Provides
    @Singleton
    fun provideSplashUserSettingsDataStore(@ApplicationContext context: Context): DataStore<SplashUserSettingsProto> =
        DataStoreFactory.create(ProtoSerializer(SplashUserSettingsProto.getDefaultInstance(), SplashUserSettingsProto::parseFrom)) {
            // Renaming this file would make the store start from a fresh, separate file.
            context.dataStoreFile("splash_user_settings.pb")
        }
}
