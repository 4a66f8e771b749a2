/*
 * Saves a delivery address by passing the address wrapped in Parameter to the repository's
 * setUserAddress, with no checks or changes of its own.
 */
package com.synotix.app.address

import com.synotix.app.delivery.repository.DeliveryAddressRepository
import com.synotix.core.model.delivery.DeliveryAddress
import javax.inject.Inject

class SetDeliveryAddressUseCase @Inject constructor(
    private val userAddressRepository: DeliveryAddressRepository
) {
    suspend operator fun invoke(parameter: Parameter) {
        userAddressRepository.setUserAddress(parameter.address)
    }

    data class Parameter(val address: DeliveryAddress)
}
