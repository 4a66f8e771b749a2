/*
 * Creates the DataStore that holds OrderProto in the file order.pb under the app's datastore
 * directory. Values are read and written through ProtoSerializer, which is given the proto's
 * default instance and parser.
 */
package com.synotix.app.order.provider

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.synotix.app.core.ProtoSerializer
import com.synotix.app.order.proto.OrderProto
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OrderDataStoreProvider {
    @Provides
    @Singleton
    fun provideOrderDataStore(@ApplicationContext context: Context): DataStore<OrderProto> =
        DataStoreFactory.create(ProtoSerializer(OrderProto.getDefaultInstance(), OrderProto::parseFrom)) {
            // DataStore allows only one active instance per file in a process, which the
            // @Singleton scope on this provider ensures.
            context.dataStoreFile("order.pb")
        }
}
