/*
 * Turns a stream of card form states into a stream of address suggestion lists. Each new state
 * cancels any lookup still pending. A selected address gives an empty list at once. Otherwise,
 * after 200 ms, it looks up suggestions for the typed address.
 */
package com.synotix.app.address

import com.synotix.core.successData
import com.synotix.models.address.AddressSuggestion
import com.synotix.models.payment.CreditCardFormUI
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

class GetAddressSuggestionsForCardFormUseCase @Inject constructor(
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase
) {
    /**
     * channelFlow is needed because send runs inside the child coroutine that collectLatest
     * starts, where a plain flow's emit is not allowed.
     */
    operator fun invoke(flow: Flow<CreditCardFormUI>): Flow<List<AddressSuggestion>> =
        channelFlow {
            flow.collectLatest { formUI ->
                if (formUI.selectedAddress != null) {
                    send(emptyList())
                    return@collectLatest
                }
                // Short debounce; collectLatest cancels this block when a newer form state arrives
                delay(200)
                // firstOrNull keeps only the first successful result, and no result becomes an
                // empty list.
                val addressSuggestions = getAddressSuggestionsUseCase(formUI.address.value)
                    .successData()
                    .firstOrNull()
                send(addressSuggestions?.addressSuggestionList.orEmpty())
            }
        }
}
