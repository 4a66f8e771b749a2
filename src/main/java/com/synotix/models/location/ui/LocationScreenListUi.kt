/*
 * Models what the location screen's list area shows: saved addresses, address suggestions or
 * location suggestions, each as items, an error, loading or empty, plus a blank state and a chosen
 * location. Because the classes are sealed, a when over these cases can be exhaustive.
 */
package com.synotix.models.location.ui

import com.synotix.core.model.delivery.DeliveryAddress
import com.synotix.models.address.AddressSuggestion
import com.synotix.models.location.Location

sealed class LocationScreenListUi {
    sealed class SavedAddresses : LocationScreenListUi() {
        class Items(val list: List<DeliveryAddress>) : SavedAddresses()
        class Error(val error: String) : SavedAddresses()
        object Loading : SavedAddresses()
        object Empty : SavedAddresses()
    }

    sealed class AddressSuggestions : LocationScreenListUi() {
        class Items(val list: List<AddressSuggestion>) : AddressSuggestions()
        class Error(val error: String) : AddressSuggestions()
        object Loading : AddressSuggestions()
        object Empty : AddressSuggestions()
    }

    sealed class LocationSuggestions : LocationScreenListUi() {
        class Items(val list: List<Location>) : LocationSuggestions()
        class Error(val error: String) : LocationSuggestions()
        object Loading : LocationSuggestions()
        object Empty : LocationSuggestions()
        /**
         * These sit beside Empty so that a when can tell having no pickup locations from having no
         * delivery locations.
         */
        object NoPickupLocations : LocationSuggestions()
        object NoDeliveryLocations : LocationSuggestions()
    }

    object Empty : LocationScreenListUi()

    class LocationSelected(val location: Location) : LocationScreenListUi()
}
