package com.synotix.android.ui.address

import com.synotix.app.locations.usecase.CreateLocationScreenListUiUseCase
import com.synotix.models.address.AddressDetails
import com.synotix.models.address.AddressSuggestion
import com.synotix.models.location.Location
import com.synotix.models.location.ServiceType
import com.synotix.models.location.ui.LocationScreenListUi
import com.synotix.models.location.ui.LocationScreenUi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The address form of a location screen tab and the list under it (saved addresses, suggestions,
 * locations), redone by CreateLocationScreenListUiUseCase whenever the form changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AddressFormController @AssistedInject constructor(
    @Assisted serviceType: ServiceType,
    @Assisted scope: CoroutineScope,
    private val createLocationScreenListUiUseCase: CreateLocationScreenListUiUseCase,
) {
    private val _screen = MutableStateFlow(LocationScreenUi(serviceType))
    val screen: StateFlow<LocationScreenUi> = _screen

    // A picked pickup location changes no list, so the pick is left out of the list's input.
    val list: StateFlow<LocationScreenListUi> = _screen
        .map { if (it.serviceType.isAddressRequired) it else it.copy(selectedLocation = null, selectedTimeSlot = null) }
        .distinctUntilChanged()
        .flatMapLatest { screen -> flow { emitAll(createLocationScreenListUiUseCase(screen) { _screen.value = it }) } }
        .stateIn(scope, SharingStarted.Eagerly, LocationScreenListUi.Empty)

    fun setAddress(address: String) = _screen.update { it.updateAddressForm { form -> form.setAddress(address) } }

    fun setApt(apt: String) = _screen.update { it.updateAddressForm { form -> form.setApt(apt) } }

    fun selectSuggestion(suggestion: AddressSuggestion) =
        _screen.update { LocationScreenUi(it.serviceType).updateAddressForm { form -> form.setApt(it.addressForm.apt).selectSuggestion(suggestion) } }

    /**
     * An address known in full (a saved one, or coordinates only): the locations for it follow,
     * unless the location is known too (the one kept for it).
     */
    fun setDetails(details: AddressDetails, apt: String = "", location: Location? = null) = _screen.update {
        LocationScreenUi(it.serviceType, selectedLocation = location).updateAddressForm { form ->
            form.setApt(apt).selectSuggestion(AddressSuggestion(details.id, details.street1?.let { details.displayAddress }.orEmpty()))
                .setDetails(details)
        }
    }

    fun selectLocation(location: Location) = _screen.update { it.setSelectedLocation(location) }
}
