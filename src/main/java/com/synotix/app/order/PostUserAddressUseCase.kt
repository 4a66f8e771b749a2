/*
 * Copies a DeliveryAddress into the account service's address request, posts it, and converts the
 * saved answer back into a DeliveryAddress, keeping the Result wrapper around it.
 */
package com.synotix.app.order

import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSource
import com.synotix.app.userAccount.model.PostAddressApiRequestBody
import com.synotix.core.Result
import com.synotix.core.mapData
import com.synotix.core.model.delivery.DeliveryAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Saves a delivery address to the signed-in user's addresses; gives it back with its id (the order's addressId). */
class PostUserAddressUseCase @Inject constructor(
    private val userAccountRemoteDataSource: UserAccountRemoteDataSource,
) {
    /**
     * street maps to address1, apt to address2 and zip to postalCode. Coordinates are converted
     * only when present, so a null latitude or longitude is sent as null. mapData applies
     * toDeliveryAddress to the answer's data, so the returned address carries the id the backend
     * assigned.
     */
    operator fun invoke(address: DeliveryAddress, serviceTypeId: Int): Flow<Result<DeliveryAddress>> =
        userAccountRemoteDataSource.postAddress(
            PostAddressApiRequestBody(
                streetNumber = address.streetNumber, address1 = address.street, address2 = address.apt,
                city = address.city, state = address.state, postalCode = address.zip,
                latitude = address.latitude?.toDouble(), longitude = address.longitude?.toDouble(),
                serviceTypeId = serviceTypeId,
            )
        ).mapData { it.toDeliveryAddress() }
}
