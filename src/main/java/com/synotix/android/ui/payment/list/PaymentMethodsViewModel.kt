/*
 * Keeps the card list, the bottom-sheet state and a one-shot message queue for the saved-card
 * screen, and owns the Google Pay controller whose availability it exposes. Cards load on each
 * onResume and again from the list a delete returns. Both paths go through show, which replaces
 * the list on success and queues the server's error text on failure. onDeleteClicked only opens
 * the sheet with callbacks, and its confirm callback is what calls delete.
 */
package com.synotix.android.ui.payment.list

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.R
import com.synotix.app.payment.usecase.DeletePaymentMethodUseCase
import com.synotix.app.payment.usecase.GetIsGooglePaySelectedUseCase
import com.synotix.app.payment.usecase.GetPaymentMethodsUseCase
import com.synotix.app.payment.usecase.SetIsGooglePaySelectedUseCase
import com.synotix.core.Result
import com.synotix.core.model.paymentMethods.PaymentMethodResponse
import com.synotix.models.payment.CreditCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The saved cards of the account: list, delete (after a confirmation), Google Pay as the choice. */
@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val resources: Resources,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    getIsGooglePaySelectedUseCase: GetIsGooglePaySelectedUseCase,
    private val setIsGooglePaySelectedUseCase: SetIsGooglePaySelectedUseCase,
    googlePayAvailableControllerFactory: GooglePayAvailableController.Factory,
) : ViewModel() {

    /** The bottom sheet: hidden, or the confirmation to delete a card. */
    sealed class PaymentSheetState {
        object Hidden : PaymentSheetState()
        data class DeleteCard(val card: CreditCard, val onConfirm: () -> Unit, val onCancel: () -> Unit) : PaymentSheetState()
    }

    /**
     * One controller per view model; its availability stays false until the activity runs the
     * check on it.
     */
    private val googlePay = googlePayAvailableControllerFactory.create()
    val requestGooglePayState: Flow<GooglePayAvailableController> = flowOf(googlePay)
    val isGooglePayAvailable = googlePay.isAvailable
    val isGooglePaySelected = getIsGooglePaySelectedUseCase()

    private val _cards = MutableStateFlow<List<CreditCard>>(emptyList())
    val cards: StateFlow<List<CreditCard>> = _cards.asStateFlow()

    private val _sheet = MutableStateFlow<PaymentSheetState>(PaymentSheetState.Hidden)
    val sheet: StateFlow<PaymentSheetState> = _sheet.asStateFlow()

    /**
     * BUFFERED lets send queue messages without waiting for the activity, and receiveAsFlow hands
     * each message to a single collector, once.
     */
    private val _message = Channel<String>(Channel.BUFFERED)
    val messages = _message.receiveAsFlow()

    fun onResume() {
        // last waits for the use case flow to finish and shows only its final result.
        viewModelScope.launch { show(getPaymentMethodsUseCase().last()) }
    }

    /**
     * Writes the choice through the use case; the screen reads it back through
     * isGooglePaySelected.
     */
    fun onGooglePaySelected(selected: Boolean) = setIsGooglePaySelectedUseCase(selected)

    fun onDeleteClicked(card: CreditCard) {
        // Both callbacks capture this card, so confirming deletes the card that was tapped even if
        // the list changes in the meantime.
        _sheet.value = PaymentSheetState.DeleteCard(card, onConfirm = { delete(card) }, onCancel = { _sheet.value = PaymentSheetState.Hidden })
    }

    private fun delete(card: CreditCard) {
        _sheet.value = PaymentSheetState.Hidden
        viewModelScope.launch {
            // Uses ccAccountId when it is set, otherwise id.
            val result = deletePaymentMethodUseCase(card.ccAccountId ?: card.id).last()
            // The success toast is queued only when show accepted a Success; an error result
            // queues the server's message instead.
            if (show(result)) _message.send(resources.getString(R.string.paymentlist_deleteconfirmation_success))
        }
    }

    /**
     * For example, a Success holding three responses, one of them without ccAccountId, leaves two
     * cards. Results that are neither Success nor Error change nothing and return false.
     */
    private suspend fun show(result: Result<List<PaymentMethodResponse>>): Boolean {
        when (result) {
            is Result.Success -> _cards.value = result.data.filter { it.ccAccountId != null }.map { it.toCreditCard() }
            is Result.Error -> result.errorResponse?.error?.let { _message.send(it) }
            else -> return false
        }
        return result is Result.Success
    }
}

/** A saved payment method (with its cc account id) as the card the screens show. */
fun PaymentMethodResponse.toCreditCard() = CreditCard(
    id = ccAccountId!!, ccType = ccType, lastFourDigits = lastFour, isDefault = isDefault == true,
    isGiftCard = isGiftCard == true, firstName = firstName, lastName = lastName, ccAccountId = ccAccountId,
    isLunchboxGiftCard = lunchboxGiftCard == true, balanceCents = balanceCents,
)
