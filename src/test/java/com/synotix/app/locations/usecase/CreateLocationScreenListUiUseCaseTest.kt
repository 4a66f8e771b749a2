/*
 * Runs the location screen's list use case through hand-built Retrofit clients, data sources and
 * repositories against the BackendRule server. The use case returns a flow of list states and
 * reports screen changes through a callback; list collects both. Address entry takes two passes:
 * typing yields suggestions, and selecting one yields a screen carrying the address details, which
 * is listed again to get locations. Pickup lists locations by distance, while delivery picks the
 * nearest delivering location or sets an error. Storing the chosen location, order type and slot
 * is checked through the local data source.
 */
package com.synotix.app.locations.usecase

import androidx.test.core.app.ApplicationProvider
import com.synotix.app.address.GetAddressSuggestionsUseCase
import com.synotix.app.address.GetDetailsForAddressSuggestions
import com.synotix.app.address.api.AddressApiProvider
import com.synotix.app.address.datasource.AddressRemoteDataSourceImpl
import com.synotix.app.address.repository.AddressRepositoryImpl
import com.synotix.app.core.InterceptorProvider
import com.synotix.app.core.RetrofitProvider
import com.synotix.app.location.api.LocationsApiProvider
import com.synotix.app.location.datasources.LocationsRemoteDataSourceImpl
import com.synotix.app.locations.datasource.LocationsLocalDataSourceImpl
import com.synotix.app.locations.provider.LocationsDataStoreProvider
import com.synotix.app.ordertype.GetSelectedOrderTypeNameUseCase
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.models.location.ScheduleSlot
import com.synotix.models.location.ServiceType
import com.synotix.models.location.ui.LocationScreenListUi
import com.synotix.models.location.ui.LocationScreenUi
import com.synotix.testing.BackendRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import com.synotix.testing.Guest
import okhttp3.CookieJar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location screen's list against the backend stand-in, through the app's data layer. */
@RunWith(RobolectricTestRunner::class)
class CreateLocationScreenListUiUseCaseTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Built by hand with the guest header, no cookies and the app's Moshi, so requests go through
     * the app's own API layer.
     */
    private val retrofit = RetrofitProvider.provideCoreRetrofit(
        InterceptorProvider.provideApiHeader(Guest), CookieJar.NO_COOKIES, RetrofitProvider.provideMoshi()
    )
    private val wrapper = FlowNetworkResponseWrapper()
    private val addresses = AddressRepositoryImpl(AddressRemoteDataSourceImpl(wrapper, Dispatchers.IO, AddressApiProvider.provideAddressApi(retrofit)))
    private val useCase = CreateLocationScreenListUiUseCase(
        GetLocationsUseCase(LocationsRemoteDataSourceImpl(wrapper, Dispatchers.IO, LocationsApiProvider.provideLocationsApi(retrofit))),
        GetAddressSuggestionsUseCase(addresses),
        GetDetailsForAddressSuggestions(addresses),
    )
    /**
     * Service type 2 needs no address and stands for pickup here; type 1 requires an address and
     * stands for delivery.
     */
    private val pickup = LocationScreenUi(ServiceType(2, isAddressRequired = false))
    private val delivery = LocationScreenUi(ServiceType(1, isAddressRequired = true))

    /** Every list state the screen shows, and the last screen update sent back. */
    private fun list(screen: LocationScreenUi): Pair<List<LocationScreenListUi>, LocationScreenUi?> = runBlocking {
        var updated: LocationScreenUi? = null
        useCase(screen) { updated = it }.toList() to updated
    }

    /**
     * This only edits the form; nothing is requested until the screen is listed.
     */
    private fun LocationScreenUi.typed(text: String) = updateAddressForm { it.setAddress(text) }

    /** Types the address, picks its one suggestion and returns the screen with its details. */
    private fun LocationScreenUi.withAddress(text: String): LocationScreenUi {
        // The last state after typing must be Items, and single() requires exactly one suggestion.
        val suggestions = list(typed(text)).first.last() as LocationScreenListUi.AddressSuggestions.Items
        // The second pass lists the screen with the suggestion selected, and !! fails if the use
        // case never calls back with an updated screen.
        return list(typed(text).updateAddressForm { it.selectSuggestion(suggestions.list.single()) }).second!!
    }

    @Test
    fun typedAddressListsLocationsByDistanceAndTheSelectedOneIsStored() = runBlocking {
        val screen = pickup.withAddress("100 5th")
        assertEquals("10011", screen.addressForm.selectedAddress?.postalCode)
        // Listing the screen that now has an address must start with Loading and end with Items.
        val (states, _) = list(screen)
        assertEquals(LocationScreenListUi.LocationSuggestions.Loading, states.first())
        val found = (states.last() as LocationScreenListUi.LocationSuggestions.Items).list
        assertEquals(listOf("Union Square", "Flatiron", "Midtown", "Brooklyn Heights"), found.map { it.name })
        // The distances must already be in ascending order, so sorting them changes nothing.
        assertEquals(found.map { it.distanceFromAddressInMiles }.sortedBy { it }, found.map { it.distanceFromAddressInMiles })

        val local = LocationsLocalDataSourceImpl(
            LocationsDataStoreProvider.provideSelectedLocationDataStore(ApplicationProvider.getApplicationContext())
        )
        // Stores Flatiron, the second nearest, under order type 2 with the name "Pickup".
        SetSelectedLocationUseCase(local)(found[1], 2, "Pickup")
        SaveSelectedScheduleSlotUseCase(local)(ScheduleSlot.Scheduled(1_700_000_000_000))
        val stored = GetSelectedLocationFlowUseCase(local)().first()!!
        assertEquals("Flatiron" to "170 5th Ave", stored.name to stored.address?.street1)
        assertEquals("Pickup", GetSelectedOrderTypeNameUseCase(local)())
        assertEquals(ScheduleSlot.Scheduled(1_700_000_000_000), GetSelectedScheduleSlotUseCase(local)())
        // Asked with 1 instead of the stored type 2, the lookup returns null.
        assertEquals(null, GetSelectedLocationFromOrderTypeUseCase(local)(1))
    }

    @Test
    fun underThreeCharactersAsksNothing() {
        // Two characters give the Empty state, and the server records no call at all.
        assertEquals(listOf(LocationScreenListUi.AddressSuggestions.Empty), list(pickup.typed("10")).first)
        assertTrue(backend.server.calls.isEmpty())
    }

    @Test
    fun deliveryAddressSelectsTheNearestDeliveringLocationOrSaysThereIsNone() {
        val (states, updated) = list(delivery.withAddress("100 5th"))
        // For delivery only Loading is emitted; the chosen location comes back through the
        // callback instead of a list.
        assertEquals(listOf(LocationScreenListUi.LocationSuggestions.Loading), states)
        assertEquals("Union Square", updated?.selectedLocation?.name)
        // Listing the updated screen gives a single LocationSelected state.
        assertEquals(LocationScreenListUi.LocationSelected::class, list(updated!!).first.single()::class)

        val (_, far) = list(delivery.withAddress("1 Ocean"))
        // No delivering location serves this address, so the screen carries an error instead of a
        // location.
        assertEquals(LocationScreenUi.Error.NoLocationsForAddress, far?.error)
        assertEquals(listOf(LocationScreenListUi.Empty), list(far!!).first) // the message alone, no loading list
    }

    @Test
    fun withNothingChosenPickupListsEveryLocationAndDeliveryNothing() {
        // With no address, pickup lists all 4 locations.
        val all = list(pickup).first.last() as LocationScreenListUi.LocationSuggestions.Items
        assertEquals(4, all.list.size)
        assertEquals(listOf(LocationScreenListUi.Empty), list(delivery).first)
    }

    @Test
    fun failingBackendShowsTheErrorInTheList() {
        backend.server.failing = true
        // The server's own error message is shown as the suggestion error.
        val failed = list(pickup.typed("100 5th")).first.last() as LocationScreenListUi.AddressSuggestions.Error
        assertEquals("Backend unavailable", failed.error)
        // Once the server is stopped the request cannot connect, and the list shows the use case's
        // NETWORK_ERROR text instead of a server message.
        backend.server.stop()
        val offline = list(pickup).first.last() as LocationScreenListUi.LocationSuggestions.Error
        assertEquals(CreateLocationScreenListUiUseCase.NETWORK_ERROR, offline.error)
    }
}
