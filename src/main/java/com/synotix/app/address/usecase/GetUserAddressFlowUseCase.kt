package com.synotix.app.address.usecase

import com.synotix.app.delivery.repository.DeliveryAddressRepository
import com.synotix.core.model.delivery.DeliveryAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The chosen delivery address as it changes; null while none is chosen. */
class GetUserAddressFlowUseCase @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
) {
    operator fun invoke(): Flow<DeliveryAddress?> = deliveryAddressRepository.userAddress
}
