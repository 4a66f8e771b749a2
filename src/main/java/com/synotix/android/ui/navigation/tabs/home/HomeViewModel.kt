/*
 * Builds HomeUiState from several independent sources, each merged into the one state flow by its
 * own coroutine started in init. One follows login state and full name to pick the greeting and,
 * when signed in, refreshes the account, last order and verification request. Another loads the
 * home content and tenant pop-up once, and two more mirror order progress and the selected
 * location. Each update copies only its own fields, so the coroutines can finish in any order
 * without erasing each other's results.
 */
package com.synotix.android.ui.navigation.tabs.home

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.R
import com.synotix.android.ui.orderHistory.toOrderHistoryUI
import com.synotix.app.cart.usecase.BuildMenuItemsStringUseCase
import com.synotix.app.contentHub.usecase.GetCultureHubHomeContentUseCase
import com.synotix.app.contentHub.usecase.GetVerificationSettingsUseCase
import com.synotix.app.locations.usecase.GetLocationMenuByIdUseCase
import com.synotix.app.locations.usecase.GetSelectedLocationUseCase
import com.synotix.app.order.IsOrderInProgressUseCase
import com.synotix.app.orderHistory.model.OrderHistoryUI
import com.synotix.app.orderHistory.usecase.GetOrderHistoryUseCase
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase
import com.synotix.app.tenantConfig.usecase.GetConfigSettingsUseCase
import com.synotix.app.tenantConfig.usecase.GetFootnoteItemClassesUseCase
import com.synotix.app.tenantConfig.usecase.GetGuestGreetingUseCase
import com.synotix.app.tenantConfig.usecase.GetThemeCustomPopUpSeenUseCase
import com.synotix.app.tenantConfig.usecase.GetThemeCustomPopUpUseCase
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase
import com.synotix.app.tenantConfig.usecase.GetUseAppWebViewsUseCase
import com.synotix.app.tenantConfig.usecase.SetThemeCustomPopUpSeenUseCase
import com.synotix.app.user.usecase.GetLegacyAuthTokenUseCase
import com.synotix.app.user.usecase.ShouldRequestVerificationUseCase
import com.synotix.app.userAccount.usecase.GetCurrentUserFullNameUseCase
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase
import com.synotix.app.userAccount.usecase.UpdateCurrentUserUseCase
import com.synotix.app.userAccount.usecase.UserLogoutUseCase
import com.synotix.core.Result
import com.synotix.core.successData
import com.synotix.models.configuration.ConfigTheme
import com.synotix.models.user.VerifyRequest
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The defaults describe a guest with nothing loaded: an empty greeting, no content and no dialogs.
 */
data class HomeUiState(
    val greeting: String = "",
    val isLoggedIn: Boolean = false,
    val content: List<ConfigTheme.HubMarketingItem> = emptyList(),
    val lastOrder: OrderHistoryUI? = null,
    val isOrderInProgress: Boolean = false,
    val selectedLocationName: String? = null,
    val popUp: ConfigTheme.CustomPopUp? = null,
    val verifyRequest: VerifyRequest? = null,
)

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getOrderHistoryUseCase: GetOrderHistoryUseCase,
    private val getIsUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getCultureHubHomeContentUseCase: GetCultureHubHomeContentUseCase,
    private val updateCurrentUserUseCase: UpdateCurrentUserUseCase,
    private val resources: Resources,
    private val getLegacyAuthTokenUseCase: GetLegacyAuthTokenUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val userLogoutUseCase: UserLogoutUseCase,
    private val isOrderInProgressUseCase: IsOrderInProgressUseCase,
    private val priceFormatter: PriceFormatter,
    private val buildMenuItemsStringUseCase: BuildMenuItemsStringUseCase,
    private val shouldRequestVerificationUseCase: ShouldRequestVerificationUseCase,
    private val getVerificationSettingsUseCase: GetVerificationSettingsUseCase,
    private val getConfigSettingsUseCase: GetConfigSettingsUseCase,
    private val getSelectedLocationUseCase: GetSelectedLocationUseCase,
    private val getLocationMenuByIdUseCase: GetLocationMenuByIdUseCase,
    private val getSelectedOrderTypeFlowUseCase: GetSelectedOrderTypeFlowUseCase,
    private val getCurrentUserFullNameUseCase: GetCurrentUserFullNameUseCase,
    private val getThemeCustomPopUpUseCase: GetThemeCustomPopUpUseCase,
    private val getThemeCustomPopUpSeenUseCase: GetThemeCustomPopUpSeenUseCase,
    private val setThemeCustomPopUpSeenUseCase: SetThemeCustomPopUpSeenUseCase,
    private val getThemeDisplayOptionsUseCase: GetThemeDisplayOptionsUseCase,
    private val getFootnoteItemClassesUseCase: GetFootnoteItemClassesUseCase,
    private val getGuestGreetingUseCase: GetGuestGreetingUseCase,
    private val getUseAppWebViewsUseCase: GetUseAppWebViewsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(HomeUiState())
    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Read once before the login flows are collected, so a later change to the guest
            // greeting is not picked up.
            val guestGreeting = getGuestGreetingUseCase()
            // combine waits until both flows have emitted, then emits the latest pair on every
            // change of either.
            combine(getIsUserLoggedInUseCase(), getCurrentUserFullNameUseCase()) { loggedIn, name -> loggedIn to name }
                .collectLatest { (loggedIn, name) ->
                    val greeting = if (loggedIn && name != null) {
                        resources.getString(R.string.home_screen_welcome_message, name)
                    } else {
                        guestGreeting ?: resources.getString(R.string.home_screen_welcome_message, "")
                    }
                    _state.update { it.copy(greeting = greeting, isLoggedIn = loggedIn) }
                    // The greeting is published before the refresh, so it shows without waiting on
                    // those calls; collectLatest cancels a refresh still running when a newer pair
                    // arrives.
                    if (loggedIn) refreshUser()
                }
        }
        viewModelScope.launch {
            // A showOnce pop-up is dropped once it has been seen, while any other pop-up shows
            // each time this view model starts.
            val popUp = getThemeCustomPopUpUseCase()?.takeIf { !it.showOnce || !getThemeCustomPopUpSeenUseCase() }
            _state.update { it.copy(content = getCultureHubHomeContentUseCase(), popUp = popUp) }
        }
        viewModelScope.launch {
            isOrderInProgressUseCase().collectLatest { inProgress -> _state.update { it.copy(isOrderInProgress = inProgress) } }
        }
        viewModelScope.launch {
            // Each change of order type rereads the selected location; its name, or null when none
            // is chosen, feeds the caption above the start-order button.
            getSelectedOrderTypeFlowUseCase().collectLatest {
                _state.update { it.copy(selectedLocationName = getSelectedLocationUseCase()?.name) }
            }
        }
    }

    /** The signed-in user's account and last order are read again, then what is left to verify. */
    private suspend fun refreshUser() {
        // Waits until the account update emits something other than Loading, whatever the outcome,
        // before reading the order history.
        updateCurrentUserUseCase().first { it !is Result.Loading }
        // Takes the first list successData yields and that list's first order; an empty list or no
        // emission leaves lastOrder null.
        val lastOrder = getOrderHistoryUseCase().successData().firstOrNull()?.firstOrNull()
            ?.toOrderHistoryUI(priceFormatter, buildMenuItemsStringUseCase)
        // A null request from the use case clears any earlier prompt.
        _state.update { it.copy(lastOrder = lastOrder, verifyRequest = shouldRequestVerificationUseCase()) }
    }

    fun dismissPopUp() {
        viewModelScope.launch {
            // The seen mark is stored before the pop-up leaves the state, so a showOnce pop-up is
            // filtered out on the next start.
            setThemeCustomPopUpSeenUseCase()
            _state.update { it.copy(popUp = null) }
        }
    }

    /** The user answered the request to verify: to verify now, or by logging out. */
    fun onVerifyRequestAnswered() = _state.update { it.copy(verifyRequest = null) }

    fun logout() {
        // Runs in viewModelScope, so the logout call is cancelled if the view model is cleared
        // first.
        viewModelScope.launch { userLogoutUseCase() }
    }
}
