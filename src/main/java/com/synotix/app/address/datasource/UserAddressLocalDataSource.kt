/*
 * Stores the user's one chosen delivery address in a proto DataStore and reads it back as a flow.
 * The stored message holds a selection flag, the apartment, and a nested value with the other
 * parts. Absent parts are written as empty strings, a zero id or zero coordinates, and only the id
 * and the apartment are turned back into null on reading.
 */
package com.synotix.app.address.datasource

import androidx.datastore.core.DataStore
import com.synotix.app.address.proto.UserAddressProto
import com.synotix.core.model.delivery.DeliveryAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface UserAddressLocalDataSource {
    /** The delivery address the user picked, or null while none is. */
    val userAddress: Flow<DeliveryAddress?>
    suspend fun setUserAddress(address: DeliveryAddress)
}

class UserAddressLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<UserAddressProto>,
) : UserAddressLocalDataSource {
    override val userAddress: Flow<DeliveryAddress?> = dataStore.data.map { proto ->
        if (!proto.isAddressSelected) return@map null
        with(proto.value) {
            DeliveryAddress(
                id = id.takeIf { it != 0 },
                streetNumber = streetNumber,
                street = street,
                apt = proto.apt.ifEmpty { null },
                city = city,
                state = state,
                zip = zip,
                country = country,
                latitude = lat,
                longitude = lng,
            )
        }
    }

    override suspend fun setUserAddress(address: DeliveryAddress) {
        // updateData replaces the whole message, so each call overwrites the previous address and
        // sets the selection flag.
        dataStore.updateData {
            val value = UserAddressProto.Value.newBuilder()
                .setId(address.id ?: 0)
                .setStreetNumber(address.streetNumber.orEmpty())
                .setStreet(address.street.orEmpty())
                .setCity(address.city.orEmpty())
                .setState(address.state.orEmpty())
                .setZip(address.zip.orEmpty())
                .setCountry(address.country.orEmpty())
                .setLat(address.latitude ?: 0f)
                .setLng(address.longitude ?: 0f)
            UserAddressProto.newBuilder()
                .setIsAddressSelected(true)
                .setApt(address.apt.orEmpty())
                .setValue(value.build())
                .build()
        }
    }
}
