/*
 * Turns the current state of a location screen into a stream of list UI states. invoke checks the
 * chosen suggestion, address, location, service type and error, and the first matching branch
 * decides the result. Two branches emit at most a Loading state for the list and push an updated
 * copy of the screen back through updateOriginal instead. Results from the address and location
 * use cases are mapped from Result into LocationScreenListUi variants by the private helpers.
 */
package com.synotix.app.locations.usecase

import com.synotix.app.address.GetAddressSuggestionsUseCase
import com.synotix.app.address.GetDetailsForAddressSuggestions
import com.synotix.core.Result
import com.synotix.core.successData
import com.synotix.models.location.Location
import com.synotix.models.location.ui.LocationScreenListUi
import com.synotix.models.location.ui.LocationScreenUi
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CreateLocationScreenListUiUseCase @Inject constructor(
    val getLocationsUseCase: GetLocationsUseCase,
    val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase,
    val getDetailsForAddressSuggestions: GetDetailsForAddressSuggestions,
) {
    /**
     * Suspends because the required-address branch collects its location flow before it returns;
     * the other branches return cold flows without waiting.
     */
    suspend operator fun invoke(
        screen: LocationScreenUi,
        updateOriginal: (LocationScreenUi) -> Unit
    ): Flow<LocationScreenListUi> {
        val selectedSuggestion = screen.addressForm.selectedSuggestion
        val selectedAddress = screen.addressForm.selectedAddress
        val selectedLocation = screen.selectedLocation

        Logger.getLogger(CreateLocationScreenListUiUseCase::class.java.name).log(Level.INFO, "create list ui: $screen")

        return when {
            (selectedSuggestion == null && screen.addressForm.address.isNotEmpty()) -> {
                when {
                    // Typed text of one or two characters gives Empty; "abc" gives Loading, then
                    // suggestions after the pause, each time the flow is collected.
                    screen.addressForm.address.length > 2 -> flow {
                        emit(LocationScreenListUi.AddressSuggestions.Loading)
                        // Short pause before querying suggestions
                        delay(200)
                        emitAll(fetchAddressSuggestions(screen.addressForm.address))
                    }
                    else -> flowOf(LocationScreenListUi.AddressSuggestions.Empty)
                }
            }

            (selectedSuggestion != null && selectedAddress == null) -> flow {
                // Nothing follows this Loading state in the returned flow; the fetched details
                // reach the screen only through updateOriginal.
                emit(LocationScreenListUi.LocationSuggestions.Loading)
                // Each details value collected is written into the address form and handed back as
                // a new screen.
                getDetailsForAddressSuggestions(selectedSuggestion)
                    .successData()
                    .collect { details ->
                        updateOriginal(screen.updateAddressForm { addressForm ->
                            addressForm.setDetails(details)
                        })
                    }
            }

            (selectedAddress != null && !screen.serviceType.isAddressRequired) -> {
                // When an address is not required, only the coordinates and the service type are
                // passed, so the street fields play no part here.
                getLocationsUseCase(selectedAddress.latitude, selectedAddress.longitude, screen.serviceType.id).toUi()
            }

            // Once no location delivers to the address the screen says so, and the list stays empty.
            (selectedAddress != null && selectedLocation == null && screen.serviceType.isAddressRequired && screen.error == LocationScreenUi.Error.None) -> {
                // The full street address is sent here, and the flow is collected to completion
                // before this branch returns.
                getLocationsUseCase(
                    selectedAddress.latitude, selectedAddress.longitude, screen.serviceType.id,
                    selectedAddress.streetNumber, selectedAddress.streetAddress, selectedAddress.city, selectedAddress.state, selectedAddress.postalCode
                )
                    .successData()
                    .collect { deliveryLocation ->
                        Logger.getLogger(CreateLocationScreenListUiUseCase::class.java.name).log(Level.INFO, "delivery location: $deliveryLocation")

                        // An empty result makes selected null, so the error is set instead; that
                        // error then keeps this branch from matching on the next screen state.
                        val selected = deliveryLocation.firstOrNull()?.let { location ->
                            screen.setSelectedLocation(location)
                        }

                        updateOriginal(
                            selected
                                ?: screen.setError(LocationScreenUi.Error.NoLocationsForAddress)
                        )
                    }
                // Returned only after collection ends; the chosen location or the error reaches
                // the screen through updateOriginal.
                flowOf(LocationScreenListUi.LocationSuggestions.Loading)
            }

            (selectedLocation != null && screen.serviceType.isAddressRequired) -> {
                // Shows the single location chosen for an address-required service.
                flowOf(LocationScreenListUi.LocationSelected(selectedLocation))
            }

            else -> {
                getDefaultView(screen)
            }
        }
    }

    /**
     * Reached when no branch in invoke matched. A pickup service lists every location for its
     * service type with force set, while an address-required service shows an empty list until an
     * address is chosen.
     */
    private fun getDefaultView(screen: LocationScreenUi): Flow<LocationScreenListUi> {
        val isPickup = !screen.serviceType.isAddressRequired

        return when {
            isPickup -> {
                getLocationsUseCase(
                    serviceTypeId = screen.serviceType.id,
                    force = true
                )
                    .toUi()
            }
            else -> {
                flowOf(LocationScreenListUi.Empty)
            }
        }
    }

    /**
     * A Success whose data holds no list is not mapped to an empty Items list here, and an Error
     * without a response body gives an empty message through orEmpty.
     */
    private fun fetchAddressSuggestions(query: String): Flow<LocationScreenListUi> {
        return getAddressSuggestionsUseCase(query)
            .map {
                when (it) {
                    Result.Inactive -> LocationScreenListUi.Empty
                    is Result.Error -> LocationScreenListUi.AddressSuggestions.Error(it.errorResponse?.error.orEmpty())
                    Result.Loading -> LocationScreenListUi.AddressSuggestions.Loading
                    Result.NetworkError -> LocationScreenListUi.AddressSuggestions.Error(NETWORK_ERROR)
                    is Result.Success -> LocationScreenListUi.AddressSuggestions.Items(it.data?.addressSuggestionList!!)
                }
            }
    }

    /**
     * Inactive maps to the top-level Empty rather than to a LocationSuggestions state, so an idle
     * source clears the list.
     */
    private fun Flow<Result<List<Location>>>.toUi(): Flow<LocationScreenListUi> = map {
        when (it) {
            Result.Inactive -> LocationScreenListUi.Empty
            is Result.Error -> LocationScreenListUi.LocationSuggestions.Error(it.errorResponse?.error.orEmpty())
            Result.NetworkError -> LocationScreenListUi.LocationSuggestions.Error(NETWORK_ERROR)
            Result.Loading -> LocationScreenListUi.LocationSuggestions.Loading
            is Result.Success -> LocationScreenListUi.LocationSuggestions.Items(it.data)
        }
    }

    companion object {
        /** The error text when the backend could not be reached. */
        const val NETWORK_ERROR = "No connection"
    }
}
