/*
 * Exposes the stored UserAccountProto as a flow and lets callers change it through a builder
 * callback, both backed by one proto DataStore.
 */
package com.synotix.app.userAccount.datasource

import androidx.datastore.core.DataStore
import com.synotix.app.userAccount.proto.UserAccountProto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The signed-in user's account and auth token as stored on the device. */
interface UserAccountLocalDataSource {
    val userAccount: Flow<UserAccountProto>
    suspend fun update(transform: (UserAccountProto.Builder) -> Unit)
}

class UserAccountLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<UserAccountProto>,
) : UserAccountLocalDataSource {
    override val userAccount: Flow<UserAccountProto> = dataStore.data

    override suspend fun update(transform: (UserAccountProto.Builder) -> Unit) {
        // The transform edits a builder copied from the latest proto; if it throws, updateData
        // aborts and nothing is written.
        dataStore.updateData { it.toBuilder().also(transform).build() }
    }
}
