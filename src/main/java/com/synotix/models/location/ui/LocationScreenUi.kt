/*
 * Immutable state for the location screen: its service type, address form, chosen location and
 * time slot, and an error flag. Every update returns a copy. The nested Address form is changed
 * through updateAddressForm, which applies a transform to the current form.
 */
package com.synotix.models.location.ui

import com.synotix.models.address.AddressDetails
import com.synotix.models.address.AddressSuggestion
import com.synotix.models.location.Location
import com.synotix.models.location.ScheduleSlot
import com.synotix.models.location.ServiceType

/**
 * UI state for the LocationScreen.
 */
data class LocationScreenUi(
    val serviceType: ServiceType,
    val addressForm: Address = Address(),
    val selectedLocation: Location? = null,
    val selectedTimeSlot: ScheduleSlot? = null,
    val error: Error = Error.None,
) {
    /** Show time picker when a location is selected */
    val showTimePicker = selectedLocation != null

    data class Address(
        val address: String = "",
        val apt: String = "",
        val selectedSuggestion: AddressSuggestion? = null,
        val selectedAddress: AddressDetails? = null,
    ) {
        /** Editing the address text drops the chosen suggestion. */
        fun setAddress(address: String) = copy(address = address, selectedSuggestion = null)
        fun setApt(apt: String) = copy(apt = apt)
        fun selectSuggestion(suggestion: AddressSuggestion?) = copy(
            address = suggestion?.address ?: "",
            selectedSuggestion = suggestion
        )

        fun setDetails(details: AddressDetails?) = copy(selectedAddress = details)
    }

    enum class Error {
        None,
        NoLocationsForAddress,
    }

    /**
     * For example, updateAddressForm { it.setApt("4B") } replaces only the apartment and leaves
     * every other field unchanged.
     */
    fun updateAddressForm(function: (Address) -> Address) = copy(
        addressForm = function(addressForm)
    )

    /**
     * Choosing a location clears any error, so NoLocationsForAddress does not stay after a
     * successful pick.
     */
    fun setSelectedLocation(location: Location) = copy(
        selectedLocation = location,
        error = Error.None
    )

    /**
     * Only the error changes, and selectedLocation is kept.
     */
    fun setError(error: Error) = copy(
        error = error,
    )
}
