/*
 * Passes the typed text straight to the address repository and returns its flow of results
 * unchanged. No trimming and no minimum length are applied here.
 */
package com.synotix.app.address

import com.synotix.app.address.repository.AddressRepository
import com.synotix.core.Result
import com.synotix.models.address.AddressSuggestions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Addresses that start like the typed text. */
class GetAddressSuggestionsUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) {
    operator fun invoke(query: String): Flow<Result<AddressSuggestions>> = addressRepository.getAddressSuggestions(query)
}
