/*
 * Immutable address form state in which each setter returns an updated copy, so callers must keep
 * the returned value.
 */
package com.synotix.models.location.ui

import com.synotix.models.address.AddressDetails
import com.synotix.models.address.AddressSuggestion

data class AddressFormUi(
    val address: String = "",
    val apt: String = "",
    val selectedSuggestion: AddressSuggestion? = null,
    val selectedAddress: AddressDetails? = null,
) {
    /** Editing the address text drops the chosen suggestion. */
    fun setAddress(address: String) = copy(address = address, selectedSuggestion = null)
    fun setApt(apt: String) = copy(apt = apt)
    /**
     * A null suggestion clears the text to empty, and selectedAddress stays until setDetails
     * replaces it.
     */
    fun selectSuggestion(suggestion: AddressSuggestion?) = copy(
        address = suggestion?.address ?: "",
        selectedSuggestion = suggestion
    )

    fun setDetails(details: AddressDetails?) = copy(selectedAddress = details)
}
