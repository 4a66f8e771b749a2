package com.synotix.app.user.usecase

import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSource
import com.synotix.core.Result
import com.synotix.core.mapData
import com.synotix.core.model.delivery.DeliveryAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The signed-in user's saved addresses for a service type that have coordinates (locations are found by them). */
class GetFilteredUserAddressesUseCase @Inject constructor(
    private val userAccountRemoteDataSource: UserAccountRemoteDataSource,
) {
    operator fun invoke(serviceTypeId: Int): Flow<Result<List<DeliveryAddress>>> =
        userAccountRemoteDataSource.getAddresses().mapData { addresses ->
            addresses.filter { it.serviceTypeId == serviceTypeId && it.latitude != null && it.longitude != null }
                .map { it.toDeliveryAddress() }
        }
}
