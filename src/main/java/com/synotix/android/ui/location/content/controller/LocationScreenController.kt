/*
 * Holds one service type tab's state: an address form built on the same scope, display settings
 * read once from the tenant, and the set of favourite store ids. Every coroutine runs in the scope
 * handed in, so cancelling that scope ends the tab's loading and favourite updates. sorted puts
 * favourites first and toggleFavorite adds or removes one. takesOrders checks a chosen location
 * and sets the error shown when it is refused.
 */
package com.synotix.android.ui.location.content.controller

import android.content.res.Resources
import com.synotix.android.R
import com.synotix.android.ui.address.AddressFormControllerFactory
import com.synotix.app.contentHub.usecase.GetInactiveStoreTextUseCase
import com.synotix.app.locations.usecase.GetLocationMenuByIdUseCase
import com.synotix.app.locations.usecase.GetLocationsUseCase
import com.synotix.app.tenantConfig.usecase.GetHideStoreHoursUseCase
import com.synotix.app.tenantConfig.usecase.GetLargeFontEnabledUseCase
import com.synotix.app.tenantConfig.usecase.GetLocatorPlaceholderTextUseCase
import com.synotix.app.userAccount.usecase.AddFavoriteStoresUseCase
import com.synotix.app.userAccount.usecase.GetFavoriteStoresUseCase
import com.synotix.app.userAccount.usecase.RemoveFavoriteStoresUseCase
import com.synotix.core.Result
import com.synotix.core.successData
import com.synotix.models.location.Location
import com.synotix.models.location.ServiceType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One service type tab of the location screen: its address form and list, the user's favourite
 * stores (listed first), and whether a chosen location takes orders.
 */
class LocationScreenController @AssistedInject constructor(
    @Assisted val mode: ServiceType,
    @Assisted val showBackButton: Boolean,
    @Assisted private val scope: CoroutineScope,
    addressFormControllerFactory: AddressFormControllerFactory,
    private val resources: Resources,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val addFavoriteStoresUseCase: AddFavoriteStoresUseCase,
    private val getFavoriteStoresUseCase: GetFavoriteStoresUseCase,
    private val removeFavoriteStoresUseCase: RemoveFavoriteStoresUseCase,
    private val getLocationMenuByIdUseCase: GetLocationMenuByIdUseCase,
    private val getLocatorPlaceholderTextUseCase: GetLocatorPlaceholderTextUseCase,
    private val getInactiveStoreTextUseCase: GetInactiveStoreTextUseCase,
    private val getHideStoreHoursUseCase: GetHideStoreHoursUseCase,
    private val getLargeFontEnabledUseCase: GetLargeFontEnabledUseCase,
) {
    /**
     * favorites holds store ids, and error is set only by takesOrders.
     */
    data class State(
        val placeholder: String = "",
        val hideStoreHours: Boolean = false,
        val largeFont: Boolean = false,
        val favorites: Set<String> = emptySet(),
        val error: String? = null,
    )

    /**
     * Shares this tab's scope, so the form's work stops with the tab.
     */
    val addressForm = addressFormControllerFactory.create(mode, scope)
    val state = MutableStateFlow(State())

    init {
        /**
         * A tenant placeholder text wins. Otherwise delivery tabs and pickup tabs each get their
         * own string resource.
         */
        scope.launch {
            state.update {
                it.copy(
                    placeholder = getLocatorPlaceholderTextUseCase()
                        ?: resources.getString(if (mode.isAddressRequired) R.string.delivery_screen_your_address_place_holder else R.string.select_pickup_location_screen_select_location_placeholder),
                    hideStoreHours = getHideStoreHoursUseCase(),
                    largeFont = getLargeFontEnabledUseCase(),
                )
            }
        }
        // Guests have no favourites: the backend refuses and the set stays empty.
        scope.launch { setFavorites(getFavoriteStoresUseCase()) }
    }

    /** Favourites first, each group in the order given (nearest first). */
    fun sorted(locations: List<Location>): List<Location> = locations.sortedByDescending { it.id in state.value.favorites }

    /**
     * A location without an id cannot be favourited and is ignored.
     */
    fun toggleFavorite(location: Location) {
        val id = location.id ?: return
        // The list returned by the add or remove call replaces the whole set, so the set follows
        // that list rather than a local toggle.
        scope.launch { setFavorites(if (id in state.value.favorites) removeFavoriteStoresUseCase(id) else addFavoriteStoresUseCase(id)) }
    }

    /**
     * Non-success results are skipped, and each success replaces the set. The call suspends until
     * the flow ends.
     */
    private suspend fun setFavorites(favorites: Flow<Result<List<String>>>) =
        favorites.successData().collect { list -> state.update { it.copy(favorites = list.toSet()) } }

    /**
     * Whether the location takes orders now: it is active and has a menu. Else the tenant's
     * inactive-store text is the error.
     */
    suspend fun takesOrders(location: Location): Boolean {
        // With no id or an inactive location, the menu request is skipped, menus stays null and
        // the answer is false. Otherwise the first non-Loading result is awaited.
        val menus = location.id?.takeIf { location.active }?.let { id ->
            getLocationMenuByIdUseCase(id).first { it !is Result.Loading }
        }
        // Only a successful, non-empty menu list counts, so an error, a network failure or an
        // empty list gives false. For example, an active location with two menus gives true and
        // clears the error.
        val ok = (menus as? Result.Success)?.data?.isNotEmpty() == true
        // On refusal, the tenant's inactive-store text wins over the built-in one.
        state.update {
            it.copy(error = if (ok) null else getInactiveStoreTextUseCase() ?: INACTIVE_STORE)
        }
        return ok
    }

    private companion object {
        const val INACTIVE_STORE = "This location is not taking orders right now."
    }
}
