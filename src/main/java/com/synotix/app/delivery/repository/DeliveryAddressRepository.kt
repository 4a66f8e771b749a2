/*
 * Passes the delivery address straight through to UserAddressLocalDataSource, with no caching or
 * mapping of its own.
 */
package com.synotix.app.delivery.repository

import com.synotix.app.address.datasource.UserAddressLocalDataSource
import com.synotix.core.model.delivery.DeliveryAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The address the order is delivered to, as kept on the device. */
interface DeliveryAddressRepository {
    val userAddress: Flow<DeliveryAddress?>
    suspend fun setUserAddress(address: DeliveryAddress)
}

class DeliveryAddressRepositoryImpl @Inject constructor(
    private val userAddressLocalDataSource: UserAddressLocalDataSource,
) : DeliveryAddressRepository {
    /**
     * This is a getter rather than a stored field: each access asks the data source again, and
     * nothing is captured when the repository is built.
     */
    override val userAddress: Flow<DeliveryAddress?> get() = userAddressLocalDataSource.userAddress

    override suspend fun setUserAddress(address: DeliveryAddress) = userAddressLocalDataSource.setUserAddress(address)
}
