package com.synotix.app.address.usecase

import com.synotix.app.delivery.repository.DeliveryAddressRepository
import com.synotix.core.model.delivery.DeliveryAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The chosen delivery address, or null. */
class GetUserAddressUseCase @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
) {
    /**
     * first() suspends until the repository emits once and returns that value. Later changes are
     * not seen here; GetUserAddressFlowUseCase follows them.
     */
    suspend operator fun invoke(): DeliveryAddress? = deliveryAddressRepository.userAddress.first()
}
