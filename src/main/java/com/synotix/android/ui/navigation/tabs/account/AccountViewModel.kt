/*
 * Backs the account menu: it mirrors the current user and whether an order is in progress as state
 * flows, turns menu taps into navigation events and drives a logout confirmation flag. Taps post
 * events on a buffered channel. Logging out waits for the dialog to be confirmed, then clears any
 * order, logs out and reports LoggedOut.
 */
package com.synotix.android.ui.navigation.tabs.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.order.ClearOrderUseCase
import com.synotix.app.order.IsOrderInProgressUseCase
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase
import com.synotix.app.userAccount.usecase.UserLogoutUseCase
import com.synotix.models.user.UserAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The account menu: the signed-in user, the screens it opens, logging out (after a confirmation). */
@HiltViewModel
class AccountViewModel @Inject constructor(
    getCurrentUserUseCase: GetCurrentUserUseCase,
    private val userLogoutUseCase: UserLogoutUseCase,
    isOrderInProgressUseCase: IsOrderInProgressUseCase,
    private val clearOrderUseCase: ClearOrderUseCase,
) : ViewModel() {

    enum class Event { OpenProfile, OpenLogin, OpenPaymentMethods, OpenGiftCards, OpenTermsAndPrivacy, OpenOrderHistory, OpenScanToPay, LoggedOut }

    /**
     * Shared eagerly with a null start, so until the use case first emits, user.value reads as a
     * guest and Profile opens sign in.
     */
    val user: StateFlow<UserAccount?> = getCurrentUserUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** With an order in progress, the logout dialog says that logging out drops it. */
    val isOrderInProgress: StateFlow<Boolean> = isOrderInProgressUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _showLogoutDialog = MutableStateFlow(false)
    val showLogoutDialog: StateFlow<Boolean> = _showLogoutDialog.asStateFlow()

    /**
     * Buffered, so taps made while nothing collects wait for the screen; receiveAsFlow hands each
     * event to a single collector, once.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /** A guest has no profile yet: Profile opens sign in. */
    fun onProfileClicked() = _events.trySend(if (user.value == null) Event.OpenLogin else Event.OpenProfile)

    fun onPaymentMethodsClicked() = _events.trySend(Event.OpenPaymentMethods)

    fun onGiftCardsClicked() = _events.trySend(Event.OpenGiftCards)

    fun onTermsAndPrivacyClicked() = _events.trySend(Event.OpenTermsAndPrivacy)

    fun onOrderHistoryClicked() = _events.trySend(Event.OpenOrderHistory)

    fun onQrCodeClicked() = _events.trySend(Event.OpenScanToPay)

    fun onLogoutClicked() {
        _showLogoutDialog.value = true
    }

    fun onLogoutDismissed() {
        _showLogoutDialog.value = false
    }

    /**
     * The dialog closes at once. Whether to clear the order is read from isOrderInProgress at that
     * moment, the order is cleared before logging out, and LoggedOut goes out through a suspending
     * send only after both calls return.
     */
    fun onLogoutConfirmed() {
        _showLogoutDialog.value = false
        viewModelScope.launch {
            if (isOrderInProgress.value) clearOrderUseCase()
            userLogoutUseCase()
            _events.send(Event.LoggedOut)
        }
    }
}
