/*
 * Draws the ordering-location screen from LocationViewModel: a top bar, service-type tabs when
 * there are at least two, and the current tab's LocationScreenController content, with an error
 * toast and a full-screen loader stacked above. Each tab shows an address or location field, a
 * list whose rows depend on which LocationScreenListUi case the controller emits, and, once a
 * location is picked, a schedule picker and a start or update order button. User actions go back
 * to the view model or the tab controller. The only state held here is whether the schedule dialog
 * is open.
 */
package com.synotix.android.ui.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.location.content.controller.LocationScreenController
import com.synotix.android.ui.location.content.controller.ScheduleController
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.toastmessage.ErrorToast
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.models.location.Location
import com.synotix.models.location.ui.LocationScreenListUi
import com.synotix.models.location.ui.LocationScreenUi

@Composable
fun LocationScreen(viewModel: LocationViewModel, onBack: () -> Unit) {
    // The three flows are collected separately, so a change to any one of them recomposes the
    // screen. The schedule may be null, and then TabContent shows no schedule picker.
    val state by viewModel.state.collectAsState()
    val controller by viewModel.controller.collectAsState()
    val schedule by viewModel.schedule.collectAsState()
    // Box stacks its children, so the toast and loader declared after the column are drawn on top
    // of it; 8 dp is left below the content.
    Box(Modifier.fillMaxSize().padding(bottom = 8.dp)) {
        Column(Modifier.fillMaxSize()) {
            TitleTopBar(stringResource(R.string.location_screen_top_bar_message), onBack = onBack)
            // With a single service type there is nothing to switch, so the tab row is left out
            // and the content sits directly under the top bar.
            if (state.tabs.size > 1) {
                TabRow(selectedTabIndex = state.selectedTab, backgroundColor = LocalThemeSurface.current.background) {
                    // The tab index is the position in state.tabs and is handed back to selectTab;
                    // every tab carries the same fsId.
                    state.tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == state.selectedTab,
                            onClick = { viewModel.selectTab(index) },
                            modifier = Modifier.fsId(stringResource(R.string.fs_locations_button_servicetype)),
                            text = { Text(tab.tabName, style = BodyBold) },
                        )
                    }
                }
            }
            // With no controller yet, nothing is drawn below the tabs; weight(1f) gives the tab
            // content all the height left under the top bar and tabs.
            controller?.let { TabContent(viewModel, it, state, schedule, Modifier.weight(1f)) }
        }
        // The toast is shown whenever state.error is non-null, aligned to the top of the box over
        // the content.
        ErrorToast(shouldShowToast = state.error != null, text = state.error, modifier = Modifier.align(Alignment.TopCenter))
        // Declared last, so it is drawn above both the toast and the content.
        FullScreenLoader(state.loading)
    }
}

/**
 * Whether the tab is delivery comes from controller.mode.isAddressRequired, which switches the
 * titles, fsIds and fields that appear. The apartment field, the saved-address fallback and the
 * delivery analytics ids exist only in delivery.
 */
@Composable
private fun TabContent(
    viewModel: LocationViewModel,
    controller: LocationScreenController,
    state: LocationViewModel.State,
    schedule: ScheduleController?,
    modifier: Modifier,
) {
    // screen holds the typed address and the picked location, list holds the rows to show, and
    // tabState holds the tab's placeholder, favourites, error and store-hours flag.
    val screen by controller.addressForm.screen.collectAsState()
    val list by controller.addressForm.list.collectAsState()
    val tabState by controller.state.collectAsState()
    val delivery = controller.mode.isAddressRequired
    Column(modifier.padding(horizontal = 16.dp)) {
        // One field serves both modes; its text always goes to addressForm.setAddress, whether it
        // names a delivery address or searches for a pickup location.
        FormTextField(
            title = stringResource(if (delivery) R.string.delivery_screen_your_address_message else R.string.select_pickup_location_screen_select_location_message),
            value = screen.addressForm.address,
            onValueChange = controller.addressForm::setAddress,
            fsId = stringResource(if (delivery) R.string.fs_locations_delivery_field_address1 else R.string.fs_locations_pickup_field_address),
            placeholder = tabState.placeholder,
        )
        // The apartment field appears only on a delivery tab.
        if (delivery) {
            FormTextField(
                title = stringResource(R.string.delivery_screen_apartment_placeholder),
                value = screen.addressForm.apt,
                onValueChange = controller.addressForm::setApt,
                fsId = stringResource(R.string.fs_locations_delivery_field_address2),
            )
        }
        // Current location is handled by the view model, not by the tab controller.
        LinkButton(
            buttonName = stringResource(if (delivery) R.string.delivery_screen_use_current_location_label else R.string.select_pickup_location_use_current_location_label),
            modifier = Modifier.fsId(stringResource(if (delivery) R.string.fs_locations_delivery_button_usecurrentlocation else R.string.fs_locations_pickup_button_usecurrentlocation)),
            onClick = viewModel::useCurrentLocation,
        )
        // weight(1f) lets the list scroll within the space between the fields above and the
        // picker, message and button below.
        LazyColumn(Modifier.weight(1f)) {
            // When a delivery tab has no results yet, the view model's saved addresses fill the
            // list instead. For example, delivery with an Empty list and savedAddresses as Items
            // shows the saved-address header and rows, while in pickup an Empty list stays empty.
            val shown = if (list == LocationScreenListUi.Empty && delivery) state.savedAddresses else list
            locationList(viewModel, controller, shown, screen, tabState)
        }
        // Shown under the list, separately from whatever list case is being drawn.
        if (screen.error == LocationScreenUi.Error.NoLocationsForAddress) {
            Text(stringResource(R.string.location_screen_empty_delivery_list_message), style = Body, modifier = Modifier.padding(8.dp))
        }
        val selected = screen.selectedLocation
        // Nothing can be scheduled or ordered until a location is picked, and the schedule picker
        // also needs a non-null schedule.
        if (selected != null) {
            schedule?.let { SchedulePicker(it) }
            // The label reads update order when state.hasOrder is true, and start order otherwise;
            // both call startOrder.
            PrimaryButton(
                text = stringResource(if (state.hasOrder) R.string.location_screen_update_order_primary_button_label else R.string.location_screen_start_order_primary_button_label),
                modifier = Modifier.fillMaxWidth()
                    .fsId(stringResource(if (delivery) R.string.fs_locations_delivery_button_selectlocation else R.string.fs_locations_pickup_button_selectlocation)),
                onClick = viewModel::startOrder,
            )
        }
        // The tab controller's own error is drawn last, in the accent colour.
        tabState.error?.let { Text(it, style = Body, color = LocalThemeSurface.current.accent, modifier = Modifier.padding(8.dp)) }
    }
}

/**
 * Adds the rows for one list case to the LazyColumn. Address suggestions go to the tab's address
 * form, saved addresses and locations go to the view model, and empty cases add nothing.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.locationList(
    viewModel: LocationViewModel,
    controller: LocationScreenController,
    list: LocationScreenListUi,
    screen: LocationScreenUi,
    tabState: LocationScreenController.State,
) {
    // Address suggestion rows and saved-address rows share this fsId, picked per mode.
    val selectAddressId = if (controller.mode.isAddressRequired) R.string.fs_locations_delivery_button_selectaddress else R.string.fs_locations_pickup_button_selectaddress
    when (list) {
        is LocationScreenListUi.AddressSuggestions.Items -> items(list.list) { suggestion ->
            ListRow(suggestion.address.orEmpty(), selectAddressId) { controller.addressForm.selectSuggestion(suggestion) }
        }
        is LocationScreenListUi.SavedAddresses.Items -> {
            // The header is added only above real saved-address rows, not for their loading, error
            // or empty cases.
            item { Text(stringResource(R.string.location_screen_saved_addresses_title), style = BodyBold, modifier = Modifier.padding(8.dp)) }
            items(list.list) { address ->
                ListRow(listOfNotNull(address.streetNumber, address.street, address.city).joinToString(" "), selectAddressId) {
                    viewModel.selectSavedAddress(address)
                }
            }
        }
        is LocationScreenListUi.LocationSuggestions.Items -> {
            // An Items list with no entries shows the pickup empty message, whichever mode the tab
            // is in.
            if (list.list.isEmpty()) item { Text(stringResource(R.string.location_screen_empty_pickup_list_message), style = Body) }
            // Rows follow the controller's sorted order. The key ties each row to its location id,
            // so row state follows a location when the order changes. A row is highlighted when
            // its id matches the picked location.
            items(controller.sorted(list.list), key = { it.id.orEmpty() }) { location ->
                LocationRow(viewModel, controller, location, location.id == screen.selectedLocation?.id, tabState)
            }
        }
        is LocationScreenListUi.LocationSelected -> {
            // The header pairs the deliver-from title with a link that asks the view model to
            // change the delivery location.
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.delivery_screen_deliveryFrom_subHeader), style = BodyBold, modifier = Modifier.weight(1f).padding(8.dp))
                    LinkButton(
                        buttonName = stringResource(R.string.delivery_screen_change_location_label),
                        modifier = Modifier.fsId(stringResource(R.string.fs_locations_button_changelocation)),
                        onClick = viewModel::changeDeliveryLocation,
                    )
                }
            }
            // The matched location is shown alone and always marked as selected.
            item { LocationRow(viewModel, controller, list.location, true, tabState) }
        }
        is LocationScreenListUi.AddressSuggestions.Error -> item { Text(list.error, style = Body) }
        is LocationScreenListUi.LocationSuggestions.Error -> item { Text(list.error, style = Body) }
        is LocationScreenListUi.SavedAddresses.Error -> item { Text(list.error, style = Body) }
        // Any loading case shows the same centred spinner.
        LocationScreenListUi.AddressSuggestions.Loading, LocationScreenListUi.LocationSuggestions.Loading, LocationScreenListUi.SavedAddresses.Loading ->
            item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        // No pickup locations and an empty location result share one message.
        LocationScreenListUi.LocationSuggestions.NoPickupLocations, LocationScreenListUi.LocationSuggestions.Empty ->
            item { Text(stringResource(R.string.location_screen_empty_pickup_list_message), style = Body) }
        // Reached when location suggestions report no delivery locations.
        LocationScreenListUi.LocationSuggestions.NoDeliveryLocations ->
            item { Text(stringResource(R.string.location_screen_empty_delivery_list_message), style = Body) }
        // These cases add no rows. In delivery, TabContent has already swapped a top-level Empty
        // for the saved addresses before calling here.
        LocationScreenListUi.AddressSuggestions.Empty, LocationScreenListUi.SavedAddresses.Empty, LocationScreenListUi.Empty -> Unit
    }
}

/**
 * fsId is a string resource id, resolved here. Because clickable comes before padding, the padded
 * area is part of the tap target.
 */
@Composable
private fun ListRow(text: String, fsId: Int, onClick: () -> Unit) {
    Text(
        text, style = Body,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).fsId(stringResource(fsId)).padding(vertical = 12.dp, horizontal = 8.dp),
    )
}

/**
 * Details open only when the tab does not hide store hours. The trailing content adds a favourite
 * toggle next to the row's own controls.
 */
@Composable
private fun LocationRow(
    viewModel: LocationViewModel,
    controller: LocationScreenController,
    location: Location,
    isSelected: Boolean,
    tabState: LocationScreenController.State,
) {
    LocationItem(
        locationItem = location,
        isSelected = isSelected,
        onSelectLocation = { viewModel.selectLocation(it) },
        onNavigateToLocationDetails = { if (!tabState.hideStoreHours) viewModel.showLocationDetails(it) },
        selectedServiceType = controller.mode.id,
    ) {
        // The favourite button sits beside "View hours".
        val favorite = location.id in tabState.favorites
        // Only signed-in users see the toggle; each row reads the view model's state itself.
        if (viewModel.state.collectAsState().value.isLoggedIn) {
            // The icon follows tabState.favorites, so it changes once the controller's state
            // reflects the toggle.
            IconButton(onClick = { controller.toggleFavorite(location) }) {
                Icon(
                    painterResource(if (favorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected),
                    contentDescription = if (favorite) "Favourite" else "Not a favourite",
                    tint = LocalThemeSurface.current.accent,
                )
            }
        }
    }
}

/**
 * A link shows the chosen slot's label and opens a dialog listing every slot; picking one selects
 * it and closes the dialog.
 */
@Composable
private fun SchedulePicker(schedule: ScheduleController) {
    val selected by schedule.selected.collectAsState()
    // open is held with remember only, so it lives in this composition alone.
    var open by remember { mutableStateOf(false) }
    // With no slot chosen yet, an empty string is passed as the label argument.
    LinkButton(
        buttonName = stringResource(R.string.location_screen_schedule_button, selected?.let(schedule::label).orEmpty()),
        modifier = Modifier.fsId(stringResource(R.string.fs_locations_button_openschedulepicker)),
        onClick = { open = true },
    )
    if (open) {
        // The dialog has no buttons, so it closes either by being dismissed or by picking a slot.
        AlertDialog(
            onDismissRequest = { open = false },
            title = { Text(stringResource(R.string.location_screen_schedule_modal_title), style = BodyBold) },
            text = {
                LazyColumn {
                    items(schedule.slots) { slot ->
                        ListRow(schedule.label(slot), R.string.fs_locations_button_setschedule) { schedule.select(slot); open = false }
                    }
                }
            },
            buttons = {},
        )
    }
}
