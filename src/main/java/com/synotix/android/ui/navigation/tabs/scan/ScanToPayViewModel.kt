/*
 * Keeps the saved cards and at most one active ScanToPayController. loadCards maps each successful
 * payment-methods result to CreditCards. It also cleans up the controller if its card is no longer
 * in the list. Each controller's cleanup callback sets the controller flow to null, which removes
 * the code area from the screen.
 */
package com.synotix.android.ui.navigation.tabs.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.payment.repository.PaymentMethodsRepository
import com.synotix.core.Result
import com.synotix.models.payment.CreditCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The scan tab: the signed-in user's saved cards; the chosen one gets a payment token to show. */
@HiltViewModel
class ScanToPayViewModel @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val scanToPayControllerFactory: ScanToPayController.Factory,
) : ViewModel() {

    private val _cards = MutableStateFlow<List<CreditCard>>(emptyList())
    val cards: StateFlow<List<CreditCard>> = _cards.asStateFlow()

    private val _controller = MutableStateFlow<ScanToPayController?>(null)
    val controller: StateFlow<ScanToPayController?> = _controller.asStateFlow()

    /** Reads the saved cards again (a guest has none); gift cards cannot be scanned. */
    fun loadCards() {
        viewModelScope.launch {
            paymentMethodsRepository.getPaymentMethods().collect { result ->
                if (result is Result.Success) {
                    // Drops gift cards (a null isGiftCard counts as not a gift card) and entries
                    // with no account id. The !! below depends on this filter.
                    _cards.value = result.data.filter { it.isGiftCard != true && it.ccAccountId != null }.map {
                        CreditCard(
                            id = it.ccAccountId!!, ccType = it.ccType, lastFourDigits = it.lastFour, isDefault = it.isDefault == true,
                            firstName = it.firstName, lastName = it.lastName, ccAccountId = it.ccAccountId,
                        )
                    }
                    // Cards are matched by id. cleanup cancels the token fetch and, through its
                    // callback, clears the controller.
                    _controller.value?.takeIf { controller -> _cards.value.none { it.id == controller.creditCard.id } }?.cleanup()
                }
            }
        }
    }

    fun onCardSelected(card: CreditCard) {
        // The old controller's cleanup sets the flow to null first, then the new controller is
        // stored. Selecting the same card again also starts a fresh controller and token fetch.
        _controller.value?.cleanup()
        _controller.value = scanToPayControllerFactory.create(viewModelScope, card) { _controller.value = null }
    }
}
