package com.synotix.app.address

import com.synotix.app.address.repository.AddressRepository
import com.synotix.core.Result
import com.synotix.models.address.AddressSuggestions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The known addresses at a position, nearest first (e.g. where the device is). */
class GetAddressSuggestionsFromGeoCodeUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) {
    operator fun invoke(latitude: Double, longitude: Double): Flow<Result<AddressSuggestions>> =
        addressRepository.getAddressSuggestionsFromGeoCode(latitude, longitude)
}
