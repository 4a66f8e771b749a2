/*
 * Builds the rewards tab's single State flow from three coroutines started in init. Each one
 * updates its own fields: tenant settings (chain name, perks, in-store redemption), whether an
 * order is in progress, and sign-in status. Sign-in status starts or clears the loyalty load.
 * loadLoyalty maps each loyalty Result onto the loading, points, rewards and error fields. A
 * separate flow holds the bottom sheet. The redemption controller's close callback hides that
 * sheet and reloads loyalty after a redemption.
 */
package com.synotix.android.ui.navigation.tabs.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.ui.navigation.tabs.rewards.instoreredemption.InStoreRedemptionController
import com.synotix.app.loyalty.usecase.GetLoyaltyUseCase
import com.synotix.app.order.IsOrderInProgressUseCase
import com.synotix.app.tenantConfig.usecase.GetChainNameUseCase
import com.synotix.app.tenantConfig.usecase.GetConfigSettingsUseCase
import com.synotix.app.tenantConfig.usecase.GetThemeRewardsUseCase
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase
import com.synotix.core.Result
import com.synotix.models.configuration.ConfigSettings
import com.synotix.models.loyalty.Balance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The rewards tab: the signed-in user's points and rewards, the tenant's perks, redeeming in store. */
@HiltViewModel
class RewardsViewModel @Inject constructor(
    private val getLoyaltyUseCase: GetLoyaltyUseCase,
    private val isOrderInProgressUseCase: IsOrderInProgressUseCase,
    private val inStoreRedemptionControllerFactory: InStoreRedemptionController.Factory,
    private val getIsUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getConfigSettingsUseCase: GetConfigSettingsUseCase,
    private val getThemeRewardsUseCase: GetThemeRewardsUseCase,
    private val getChainNameUseCase: GetChainNameUseCase,
) : ViewModel() {

    /**
     * Hidden, or a redemption whose controller holds its own UI and error flows.
     */
    sealed class BottomSheetState {
        object Hidden : BottomSheetState()
        data class InStoreRedemption(val controller: InStoreRedemptionController) : BottomSheetState()
    }

    data class State(
        val isLoggedIn: Boolean = false,
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val chainName: String? = null,
        val pointsName: String? = null,
        val points: Float? = null,
        val rewards: List<Balance> = emptyList(),
        val perks: List<ConfigSettings.PerksInfo> = emptyList(),
        val canRedeemInStore: Boolean = false,
        val isOrderInProgress: Boolean = false,
    )

    /**
     * Every write goes through update, an atomic read-modify-write. This keeps the three init
     * coroutines from overwriting each other's fields.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private val _bottomSheetState = MutableStateFlow<BottomSheetState>(BottomSheetState.Hidden)
    val bottomSheetState: StateFlow<BottomSheetState> = _bottomSheetState.asStateFlow()

    init {
        viewModelScope.launch {
            val settings = getConfigSettingsUseCase()
            // A missing rewards theme, or a null flag, counts as showing perks. Only an explicit
            // false hides them.
            val showPerks = getThemeRewardsUseCase()?.displayPerksSection != false
            _state.update {
                it.copy(
                    chainName = getChainNameUseCase(),
                    perks = if (showPerks) settings?.loyalty?.perksInfo.orEmpty() else emptyList(),
                    canRedeemInStore = settings?.enableInStoreRewardRedemption == true,
                )
            }
        }
        viewModelScope.launch {
            isOrderInProgressUseCase().collectLatest { inProgress -> _state.update { it.copy(isOrderInProgress = inProgress) } }
        }
        viewModelScope.launch {
            // collectLatest cancels the running block when sign-in status changes. A loadLoyalty
            // collection still running on sign-out is cancelled, and a new one starts on the next
            // sign-in.
            getIsUserLoggedInUseCase().collectLatest { loggedIn ->
                _state.update { it.copy(isLoggedIn = loggedIn) }
                if (loggedIn) loadLoyalty() else _state.update { it.copy(points = null, rewards = emptyList()) }
            }
        }
    }

    /**
     * Suspends for as long as the loyalty flow runs. Points and their name come from the first
     * point balance; when there is none, points stay null. Any result other than Loading or
     * Success ends loading and sets hasError. Earlier points and rewards are kept.
     */
    private suspend fun loadLoyalty() {
        getLoyaltyUseCase().collect { result ->
            _state.update {
                when (result) {
                    is Result.Loading -> it.copy(isLoading = true, hasError = false)
                    is Result.Success -> {
                        val balance = result.data.information?.pointBalance?.firstOrNull()
                        it.copy(
                            isLoading = false, points = balance?.balance, pointsName = balance?.name,
                            rewards = result.data.balances.orEmpty(),
                        )
                    }
                    else -> it.copy(isLoading = false, hasError = true)
                }
            }
        }
    }

    /** Opens the in-store redemption of [walletItem]; once redeemed, the points are read again. */
    fun onRedeemInStore(walletItem: Balance) {
        // Each call builds a new controller in viewModelScope and replaces whatever sheet is
        // showing.
        _bottomSheetState.value = BottomSheetState.InStoreRedemption(
            inStoreRedemptionControllerFactory.create(viewModelScope, walletItem) { redeemed ->
                _bottomSheetState.value = BottomSheetState.Hidden
                // The reload runs in its own viewModelScope coroutine, outside the sign-in
                // collector. A later sign-out therefore does not cancel it.
                if (redeemed) viewModelScope.launch { loadLoyalty() }
            }
        )
    }
}
