package com.synotix.app.address

import com.synotix.app.address.repository.AddressRepository
import com.synotix.core.Result
import com.synotix.models.address.AddressDetails
import com.synotix.models.address.AddressSuggestion
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The parts and coordinates of a chosen suggestion; a suggestion without an id asks nothing. */
class GetDetailsForAddressSuggestions @Inject constructor(
    private val addressRepository: AddressRepository,
) {
    operator fun invoke(suggestion: AddressSuggestion): Flow<Result<AddressDetails>> =
        suggestion.id?.let { addressRepository.getAddressDetails(it) } ?: flowOf(Result.Inactive)
}
