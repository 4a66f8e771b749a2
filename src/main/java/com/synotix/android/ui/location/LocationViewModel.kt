/*
 * Drives the location screen by building one tab per visible service type from the tenant
 * settings, giving each tab a fresh controller and coroutine scope, and rebuilding the ready-time
 * picker whenever that tab's chosen location changes. The screen reads state, controller and
 * schedule, and receives one-off navigation through event. startOrder and changeDeliveryLocation
 * read the open tab's address form and store the delivery address. startOrder then creates or
 * updates the order, while changeDeliveryLocation hands off to the change-location screen. Both
 * return without effect while no tab or controller exists, so a tab must have been selected first.
 */
package com.synotix.android.ui.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.ui.location.content.controller.LocationScreenController
import com.synotix.android.ui.location.content.controller.LocationScreenControllerFactory
import com.synotix.android.ui.location.content.controller.ScheduleController
import com.synotix.android.ui.location.content.controller.ScheduleControllerFactory
import com.synotix.app.address.GetAddressSuggestionsFromGeoCodeUseCase
import com.synotix.app.address.SetDeliveryAddressUseCase
import com.synotix.app.address.usecase.GetUserAddressUseCase
import com.synotix.app.contentHub.usecase.GetDisableLoginUseCase
import com.synotix.app.contentHub.usecase.GetRestaurantClassesUseCase
import com.synotix.app.location.usecase.GetUserLocationUseCase
import com.synotix.app.locations.usecase.GetSelectedLocationFromOrderTypeUseCase
import com.synotix.app.locations.usecase.GetSelectedScheduleSlotUseCase
import com.synotix.app.locations.usecase.SaveSelectedScheduleSlotUseCase
import com.synotix.app.locations.usecase.SetSelectedLocationUseCase
import com.synotix.app.order.ClearOrderUseCase
import com.synotix.app.order.CreateOrUpdateOrderUseCase
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase
import com.synotix.app.order.GetOrderByIdUseCase
import com.synotix.app.order.PostUserAddressUseCase
import com.synotix.app.order.UpdateOrderDetailsUseCase
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase
import com.synotix.app.tenantConfig.usecase.GetConfigSettingsUseCase
import com.synotix.app.tenantConfig.usecase.GetEnableRestaurantClassFiltersUseCase
import com.synotix.app.tenantConfig.usecase.GetUseAppWebViewsUseCase
import com.synotix.app.user.usecase.GetFilteredUserAddressesUseCase
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase
import com.synotix.app.userAccount.usecase.SetOrderCommentUseCase
import com.synotix.core.Result
import com.synotix.core.model.delivery.DeliveryAddress
import com.synotix.core.successData
import com.synotix.models.OrderType
import com.synotix.models.address.AddressDetails
import com.synotix.models.location.Location
import com.synotix.models.location.ScheduleSlot
import com.synotix.models.location.ServiceType
import com.synotix.models.location.ui.LocationScreenListUi
import com.synotix.models.location.ui.ServiceTabUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.DateTime

/**
 * The location screen: a tab per service type of the tenant, each with its controller; the
 * ready-time picker of the chosen location; starting (or moving) the order there.
 */
@HiltViewModel
class LocationViewModel @Inject constructor(
    private val getConfigSettingsUseCase: GetConfigSettingsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getSelectedOrderTypeFlowUseCase: GetSelectedOrderTypeFlowUseCase,
    private val locationScreenControllerFactory: LocationScreenControllerFactory,
    private val scheduleControllerFactory: ScheduleControllerFactory,
    private val getSelectedLocationFromOrderTypeUseCase: GetSelectedLocationFromOrderTypeUseCase,
    private val getUserAddressUseCase: GetUserAddressUseCase,
    private val getSelectedScheduleSlotUseCase: GetSelectedScheduleSlotUseCase,
    private val setDeliveryAddressUseCase: SetDeliveryAddressUseCase,
    private val clearOrderUseCase: ClearOrderUseCase,
    private val postUserAddressUseCase: PostUserAddressUseCase,
    private val setSelectedLocationUseCase: SetSelectedLocationUseCase,
    private val createOrUpdateOrderUseCase: CreateOrUpdateOrderUseCase,
    private val saveSelectedScheduleSlotUseCase: SaveSelectedScheduleSlotUseCase,
    private val setOrderCommentUseCase: SetOrderCommentUseCase,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val getAddressSuggestionsFromGeoCodeUseCase: GetAddressSuggestionsFromGeoCodeUseCase,
    private val getFilteredUserAddressesUseCase: GetFilteredUserAddressesUseCase,
    private val updateOrderDetailsUseCase: UpdateOrderDetailsUseCase,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val getCurrentOrderIdFlowUseCase: GetCurrentOrderIdFlowUseCase,
    private val getLoginDisabled: GetDisableLoginUseCase,
    private val getRestaurantClassesUseCase: GetRestaurantClassesUseCase,
    private val getUseAppWebViewsUseCase: GetUseAppWebViewsUseCase,
    private val getEnableRestaurantClassFiltersUseCase: GetEnableRestaurantClassFiltersUseCase,
) : ViewModel() {

    // Screen state. selectedTab indexes tabs, and savedAddresses and error go back to empty and
    // null each time a tab opens.
    data class State(
        val tabs: List<ServiceTabUi> = emptyList(),
        val selectedTab: Int = 0,
        val isLoggedIn: Boolean = false,
        val hasOrder: Boolean = false,
        val savedAddresses: LocationScreenListUi = LocationScreenListUi.SavedAddresses.Empty,
        val loading: Boolean = false,
        val error: String? = null,
    )

    // One-off navigation requests. ChangeDeliveryLocation carries the tab's service type id and
    // the location chosen at that moment, which is null when none is chosen.
    sealed class Event {
        object NavigateToMenu : Event()
        data class NavigateToLocationDetails(val location: Location) : Event()
        data class ChangeDeliveryLocation(val serviceTypeId: Int, val locationId: String?) : Event()
    }

    val state = MutableStateFlow(State())
    // Controller of the open tab, replaced on each selectTab, and null until the first tab opens.
    val controller = MutableStateFlow<LocationScreenController?>(null)
    // Ready-time picker for the open tab's chosen location. It is null while no location is chosen
    // and right after a tab switch.
    val schedule = MutableStateFlow<ScheduleController?>(null)
    // The buffered channel keeps events sent while the screen is not collecting, and receiveAsFlow
    // hands each one to a single collector instead of replaying it.
    private val events = Channel<Event>(Channel.BUFFERED)
    val event = events.receiveAsFlow()
    // Scope that owns the open tab's coroutines, including those the tab controller and its
    // address form start. It is cancelled before the next tab's controller is made.
    private var tabScope: CoroutineScope? = null

    init {
        viewModelScope.launch {
            // Only services with a type id that are not hidden become tabs. A null isVisible
            // counts as visible, and a null requiresAddress counts as no address. The label falls
            // back from the display name to the name, then to empty.
            val tabs = getConfigSettingsUseCase()?.services.orEmpty()
                .filter { it.isVisible != false && it.serviceTypeId != null }
                .map { ServiceTabUi(it.displayName ?: it.name.orEmpty(), ServiceType(it.serviceTypeId!!, it.requiresAddress == true)) }
            // Only the first value of the selected order type is read, so later changes to it do
            // not switch tabs.
            val current = getSelectedOrderTypeFlowUseCase().first()
            state.update { it.copy(tabs = tabs) }
            // indexOfFirst gives -1 when no tab has the kept type id, and coerceAtLeast turns that
            // into the first tab. With no tabs at all, selectTab returns at once.
            selectTab(tabs.indexOfFirst { it.serviceType.id == current }.coerceAtLeast(0))
        }
        // These collectors run on viewModelScope rather than a tab scope, so they survive tab
        // switches.
        viewModelScope.launch { isUserLoggedInUseCase().collect { logged -> state.update { it.copy(isLoggedIn = logged) } } }
        // hasOrder is true whenever a current order id exists.
        viewModelScope.launch { getCurrentOrderIdFlowUseCase().collect { id -> state.update { it.copy(hasOrder = id != null) } } }
    }

    /** Opens a service type's tab with what was chosen for it before (location, delivery address, saved addresses). */
    fun selectTab(index: Int) {
        // An index outside tabs is ignored, and the open tab stays as it is.
        val tab = state.value.tabs.getOrNull(index) ?: return
        // Cancelling first stops the previous tab's collectors, so they no longer write saved
        // addresses or a schedule belonging to the wrong tab.
        tabScope?.cancel()
        // A new Job whose parent is the view model's Job. Cancelling it ends only this tab's work,
        // while clearing the view model still ends it too.
        val scope = viewModelScope + Job(viewModelScope.coroutineContext[Job])
        tabScope = scope
        val tabController = locationScreenControllerFactory.create(tab.serviceType, showBackButton = true, scope)
        controller.value = tabController
        // The old picker belongs to the old location. The collector below sets a new one once this
        // tab has a location.
        schedule.value = null
        state.update { it.copy(selectedTab = index, savedAddresses = LocationScreenListUi.SavedAddresses.Empty, error = null) }
        scope.launch {
            // Address tabs prefill the kept delivery address together with the location kept for
            // this service type. Other tabs only preselect the kept location.
            if (tab.serviceType.isAddressRequired) {
                getUserAddressUseCase()?.let {
                    tabController.addressForm.setDetails(it.toDetails(), it.apt.orEmpty(), getSelectedLocationFromOrderTypeUseCase(tab.serviceType.id))
                }
                if (isUserLoggedInUseCase().first()) {
                    // Signed-in users also get their saved addresses for this service type. This
                    // collect lasts until the tab scope is cancelled, so each new result replaces
                    // the list.
                    getFilteredUserAddressesUseCase(tab.serviceType.id).collect { result ->
                        state.update { it.copy(savedAddresses = result.toSavedAddresses()) }
                    }
                }
            } else {
                getSelectedLocationFromOrderTypeUseCase(tab.serviceType.id)?.let { tabController.addressForm.selectLocation(it) }
            }
        }
        scope.launch {
            // The picker is rebuilt only when the selected location actually changes, starting
            // from the kept ready time. A null location clears it.
            tabController.addressForm.screen.map { it.selectedLocation }.distinctUntilChanged().collect { location ->
                schedule.value = location?.let { scheduleControllerFactory.create(it, tab.serviceType.id, getSelectedScheduleSlotUseCase()) }
            }
        }
    }

    // Fills the open tab's address form from a saved address, and does nothing while no controller
    // exists.
    fun selectSavedAddress(address: DeliveryAddress) = controller.value?.addressForm?.setDetails(address.toDetails(), address.apt.orEmpty())

    fun selectLocation(location: Location) = controller.value?.addressForm?.selectLocation(location)

    // Goes through the buffered channel, so the request is kept if the screen is briefly not
    // collecting.
    fun showLocationDetails(location: Location) = viewModelScope.launch { events.send(Event.NavigateToLocationDetails(location)) }

    /** The device's position: its nearest known address, or the position alone when none is known there. */
    fun useCurrentLocation() = viewModelScope.launch {
        // Without an open tab nothing happens, and no position is requested.
        val form = controller.value?.addressForm ?: return@launch
        val position = getUserLocationUseCase()
        val latitude = position?.latitude
        val longitude = position?.longitude
        // If the position or either coordinate is null, the no-position error is shown and the
        // form is left unchanged.
        if (latitude == null || longitude == null) return@launch state.update { it.copy(error = NO_POSITION) }
        // Takes the first suggestion of the first successful geocode result. Otherwise the form
        // gets the bare coordinates with no street parts.
        getAddressSuggestionsFromGeoCodeUseCase(latitude, longitude).successData().firstOrNull()
            ?.addressSuggestionList?.firstOrNull()
            ?.let { form.selectSuggestion(it) }
            ?: form.setDetails(AddressDetails(latitude = latitude, longitude = longitude))
    }

    /** Keeps the delivery address, then lets the user pick another location delivering there. */
    fun changeDeliveryLocation() = viewModelScope.launch {
        // Returns silently if there is no tab, form or chosen address, so nothing is stored and no
        // event is sent.
        val tab = state.value.tabs.getOrNull(state.value.selectedTab) ?: return@launch
        val form = controller.value?.addressForm?.screen?.value?.addressForm ?: return@launch
        val details = form.selectedAddress ?: return@launch
        // The address is stored before the event is sent, so it is already in place when the other
        // screen opens.
        setDeliveryAddressUseCase(SetDeliveryAddressUseCase.Parameter(details.toDeliveryAddress(form.apt)))
        // The location id is read again from the form and is null when no location is chosen.
        events.send(Event.ChangeDeliveryLocation(tab.serviceType.id, controller.value?.addressForm?.screen?.value?.selectedLocation?.id))
    }

    /**
     * Keeps the delivery address (saved to the account when signed in), starts the order at the
     * chosen location and ready time or moves the one in progress there, then keeps the location,
     * service type and ready time.
     */
    fun startOrder() = viewModelScope.launch {
        val tab = state.value.tabs.getOrNull(state.value.selectedTab) ?: return@launch
        val tabController = controller.value ?: return@launch
        val screen = tabController.addressForm.screen.value
        // Without a chosen location the method ends here, before loading is shown.
        val location = screen.selectedLocation ?: return@launch
        // From here on, every early return turns loading off again, so it stays true only while
        // the checks and the order request run.
        state.update { it.copy(loading = true, error = null) }
        // A location that is inactive or has no menu stops here. The refusal text is held in the
        // controller's own state, not in this error.
        if (!tabController.takesOrders(location)) return@launch state.update { it.copy(loading = false) }
        var addressId: Int? = null
        if (tab.serviceType.isAddressRequired) {
            // Delivery needs an address chosen in the form, and a blank apt becomes null.
            val address = screen.addressForm.selectedAddress?.toDeliveryAddress(screen.addressForm.apt)
                ?: return@launch state.update { it.copy(loading = false) }
            // Only signed-in users get the address saved to their account, and its id goes with
            // the order. Guests send no id and keep the address as entered.
            val saved = if (isUserLoggedInUseCase().first()) postUserAddressUseCase(address, tab.serviceType.id).successData().firstOrNull() else null
            addressId = saved?.id
            setDeliveryAddressUseCase(SetDeliveryAddressUseCase.Parameter(saved ?: address))
        }
        // With no picker, or a picker with no slots, the order is ASAP.
        val slot = schedule.value?.selected?.value ?: ScheduleSlot.Asap
        // For a Scheduled slot, isAsap is false and readyTs is its time as a Joda ISO-8601 string.
        // For Asap, isAsap is true and readyTs is null. first skips Loading emissions and waits
        // for the outcome.
        val result = createOrUpdateOrderUseCase(
            storeId = location.id.orEmpty(),
            orderType = if (tab.serviceType.isAddressRequired) OrderType.Delivery else OrderType.Pickup,
            isAsap = slot is ScheduleSlot.Asap,
            readyTs = (slot as? ScheduleSlot.Scheduled)?.let { DateTime(it.timeMillis).toString() },
            addressId = addressId,
        ).first { it !is Result.Loading }
        // A refusal (e.g. ASAP at a store closed now) is shown; the choice is kept only once the order takes it.
        state.update { it.copy(loading = false, error = result.errorText()) }
        // Only a successful order keeps the location, service type, tab name and ready time, and
        // only then does the screen go to the menu.
        if (result !is Result.Success) return@launch
        setSelectedLocationUseCase(location, tab.serviceType.id, tab.tabName)
        saveSelectedScheduleSlotUseCase(slot)
        events.send(Event.NavigateToMenu)
    }

    /** A location picked on the change-delivery-location screen. */
    fun onDeliveryLocationChanged(location: Location) = selectLocation(location)

    fun dismissError() = state.update { it.copy(error = null) }

    // A server error shows its own message or a generic text, and a network error shows a fixed
    // text. Success and Loading give no error.
    private fun Result<*>.errorText(): String? = when (this) {
        is Result.Error -> errorResponse?.error ?: "Something went wrong."
        Result.NetworkError -> "No connection"
        else -> null
    }

    // Maps a saved-address result to the list. An empty success shows the empty state, and any
    // failure shows its error text.
    private fun Result<List<DeliveryAddress>>.toSavedAddresses(): LocationScreenListUi = when (this) {
        is Result.Success -> if (data.isEmpty()) LocationScreenListUi.SavedAddresses.Empty else LocationScreenListUi.SavedAddresses.Items(data)
        Result.Loading -> LocationScreenListUi.SavedAddresses.Loading
        else -> LocationScreenListUi.SavedAddresses.Error(errorText().orEmpty())
    }

    private companion object {
        const val NO_POSITION = "Your location is not available."
    }
}

/** The parts of a kept delivery address, as the address form holds a looked-up one. */
internal fun DeliveryAddress.toDetails() = AddressDetails(
    id = id?.toString(), streetNumber = streetNumber, streetAddress = street, city = city, state = state,
    postalCode = zip, country = country, latitude = latitude?.toDouble(), longitude = longitude?.toDouble(),
)

/**
 * Reverses toDetails, storing a blank apt as null and the coordinates as Float.
 */
internal fun AddressDetails.toDeliveryAddress(apt: String) = DeliveryAddress(
    streetNumber = streetNumber, street = streetAddress, apt = apt.ifBlank { null }, city = city, state = state,
    zip = postalCode, country = country, latitude = latitude?.toFloat(), longitude = longitude?.toFloat(),
)
