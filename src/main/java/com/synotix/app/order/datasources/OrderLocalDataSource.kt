/*
 * Exposes each stored order field as a Flow mapped from one DataStore of OrderProto, and writes by
 * applying a builder lambda to the current value. Readers see every change as the DataStore emits
 * its new data.
 */
package com.synotix.app.order.datasources

import androidx.datastore.core.DataStore
import com.synotix.app.order.proto.OrderProto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The order in progress kept on the device: id, tip, hand-to-me and delivery instructions. */
interface OrderLocalDataSource {
    val orderId: Flow<String?>
    val tipAmount: Flow<Int>
    val isHandToMe: Flow<Boolean>
    val deliveryInstructions: Flow<String?>
    suspend fun update(change: OrderProto.Builder.() -> Unit)
}

class OrderLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<OrderProto>,
) : OrderLocalDataSource {
    /**
     * An empty stored id is reported as null, which is what IsOrderInProgressUseCase and the
     * repository test for.
     */
    override val orderId = dataStore.data.map { it.orderId.ifEmpty { null } }
    override val tipAmount = dataStore.data.map { it.tipAmount }
    override val isHandToMe = dataStore.data.map { it.handToMe }
    /**
     * Uses the field's presence check, so a cleared value reads as null while an explicitly set
     * value is returned as stored.
     */
    override val deliveryInstructions = dataStore.data.map { if (it.hasDeliveryInstructions()) it.deliveryInstructions else null }

    override suspend fun update(change: OrderProto.Builder.() -> Unit) {
        // updateData performs an atomic read-modify-write against the latest data, so concurrent
        // updates run one after another rather than overwriting each other.
        dataStore.updateData { it.toBuilder().apply(change).build() }
    }
}
