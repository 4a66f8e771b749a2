/*
 * Keeps the card form state and saves the card. The screen edits the form through change
 * functions, and the suggestions flow follows every form change. The init block sets the location
 * flag, the card kind and the user's names. onSubmit validates, finds the processor, then either
 * keeps a guest's typed card or sends the card to the matching add use case and handles the result
 * in onAdded. One-time events travel through a buffered channel that the activity collects to
 * navigate, show alerts and toasts, and open Square's entry.
 */
package com.synotix.android.ui.payment.add

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.R
import com.synotix.android.app.addons.squarepayments.SquarePayments
import com.synotix.android.ui.model.AlertSpec
import com.synotix.app.address.GetAddressSuggestionsForCardFormUseCase
import com.synotix.app.address.GetDetailsForAddressSuggestions
import com.synotix.app.locations.usecase.GetSelectedLocationFlowUseCase
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase
import com.synotix.app.ordertype.GetSelectedOrderTypeFlowUseCase
import com.synotix.app.payment.usecase.AddCreditCardPaymentMethodUseCase
import com.synotix.app.payment.usecase.AddTokenizedCreditCardPaymentMethodUseCase
import com.synotix.app.payment.usecase.GetLocationAcceptedPaymentMethodsUseCase
import com.synotix.app.payment.usecase.GetRequiresSquarePaymentsSdkUseCase
import com.synotix.app.payment.usecase.SetCreditCardFormApiErrorsUseCase
import com.synotix.app.payment.usecase.SetIsGooglePaySelectedUseCase
import com.synotix.app.payment.usecase.ValidateCreditCardFormUseCase
import com.synotix.app.tenantConfig.usecase.GetSquareAppIdUseCase
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase
import com.synotix.core.Result
import com.synotix.core.successData
import com.synotix.models.OrderType
import com.synotix.models.address.AddressSuggestion
import com.synotix.models.payment.AddPaymentResponse
import com.synotix.models.payment.CardFormUI
import com.synotix.models.payment.CreditCardFormUI
import com.synotix.models.payment.RawCreditCardSavedPayment
import com.synotix.models.payment.TokenizedCreditCardDetails
import com.synotix.models.order.params.toServiceTypeId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The card form: typed in (checked by the validation use cases, the backend's refusals shown on
 * its fields) or, where the tenant needs it, entered in Square's card entry. The card is saved on
 * the account with the credit card processor of the selected location; in checkout, a guest's
 * typed-in card is kept for the order instead.
 */
@HiltViewModel
class AddPaymentMethodViewModel @Inject constructor(
    private val resources: Resources,
    private val validateCreditCardFormUseCase: ValidateCreditCardFormUseCase,
    private val addCreditCardPaymentMethodUseCase: AddCreditCardPaymentMethodUseCase,
    private val saveTokenPaymentMethodUseCase: AddTokenizedCreditCardPaymentMethodUseCase,
    private val setCreditCardFormApiErrorsUseCase: SetCreditCardFormApiErrorsUseCase,
    getAddressSuggestionsForCardFormUseCase: GetAddressSuggestionsForCardFormUseCase,
    private val getAddressDetailsForAddressSuggestions: GetDetailsForAddressSuggestions,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getCurrentOrderIdFlowUseCase: GetCurrentOrderIdFlowUseCase,
    private val getSelectedLocationFlowUseCase: GetSelectedLocationFlowUseCase,
    private val getSelectedOrderTypeFlowUseCase: GetSelectedOrderTypeFlowUseCase,
    private val getLocationAcceptedPaymentMethodsUseCase: GetLocationAcceptedPaymentMethodsUseCase,
    private val squarePayments: SquarePayments,
    private val setIsGooglePaySelectedUseCase: SetIsGooglePaySelectedUseCase,
    private val getSquareAppIdUseCase: GetSquareAppIdUseCase,
    private val getRequiresSquarePaymentsSdkUseCase: GetRequiresSquarePaymentsSdkUseCase,
) : ViewModel() {

    /**
     * Handled by the activity's collector, each one as it arrives.
     */
    sealed class Event {
        object NavigateUp : Event()
        object FinishSuccesfully : Event()
        data class DisplayDialog(val alertSpec: AlertSpec) : Event()
        data class DisplaySuccessToast(val message: String) : Event()
        data class OpenSquareActivity(val appId: String) : Event()
    }

    /**
     * With a buffered channel, send suspends only once the buffer is full. receiveAsFlow hands
     * each event to a single collector.
     */
    private val events = Channel<Event>(Channel.BUFFERED)
    val event = events.receiveAsFlow()

    /** The processor the card is saved with; null or 0: the selected location's card processor. */
    var payProcId: Int? = null

    /**
     * Starts from CreditCardFormUI.Default; the init block may switch it to the tokenized card
     * kind and fill in the names.
     */
    private val _form = MutableStateFlow(CreditCardFormUI.Default)
    val form: StateFlow<CreditCardFormUI> = _form.asStateFlow()

    /**
     * Started eagerly in viewModelScope, so suggestions follow the form from creation on; empty
     * until the use case emits.
     */
    val suggestions: StateFlow<List<AddressSuggestion>> =
        getAddressSuggestionsForCardFormUseCase(_form).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _isDefault = MutableStateFlow(false)
    val isDefault: StateFlow<Boolean> = _isDefault.asStateFlow()

    /** False when no location is selected: a card can't be saved without its processor. */
    private val _hasLocation = MutableStateFlow(true)
    val hasLocation: StateFlow<Boolean> = _hasLocation.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /** A guest's card, typed in to pay the order in progress once: it is not saved. */
    var typedCard: RawCreditCardSavedPayment? = null
        private set

    /** Set by checkout, which pays the order with [typedCard]; elsewhere a guest's card is sent to be saved like any other. */
    var keepsTypedCard = false

    init {
        // These steps run in order in one coroutine: the location check, then the card kind, then
        // the names.
        viewModelScope.launch {
            // False only when there is neither a selected location nor a current order, which
            // makes the screen show its notice.
            _hasLocation.value = getSelectedLocationFlowUseCase().first() != null || getCurrentOrderIdFlowUseCase().first() != null
            // When Square's SDK is required, the typed-in card fields are replaced by an empty
            // TokenizedCard.
            if (getRequiresSquarePaymentsSdkUseCase()) _form.value = _form.value.copy(cardFormUI = CardFormUI.TokenizedCard())
            val user = getCurrentUserUseCase().first()
            // Names are filled only for a signed-in user; a guest keeps the empty fields.
            if (user != null) _form.value = _form.value.updateFirstName(user.firstName).updateLastName(user.lastName)
        }
    }

    fun onFormChanged(change: (CreditCardFormUI) -> CreditCardFormUI) {
        _form.value = change(_form.value)
    }

    /**
     * Ignored while the form holds a tokenized card, because only RawCard fields are edited here.
     */
    fun onCardChanged(change: (CardFormUI.RawCard) -> CardFormUI.RawCard) {
        (_form.value.cardFormUI as? CardFormUI.RawCard)?.let { _form.value = _form.value.copy(cardFormUI = change(it)) }
    }

    fun onSuggestionSelected(suggestion: AddressSuggestion) {
        viewModelScope.launch {
            // Only the first successful details are used; if none arrive, the form keeps the
            // address as typed.
            getAddressDetailsForAddressSuggestions(suggestion).successData().firstOrNull()?.let { details -> _form.value = _form.value.selectAddress(details) }
        }
    }

    fun onDefaultChanged(isDefault: Boolean) {
        _isDefault.value = isDefault
    }

    fun onCardEntryClicked() {
        // An unknown app id becomes an empty string, and the event still asks the activity to open
        // the card entry.
        viewModelScope.launch { events.send(Event.OpenSquareActivity(getSquareAppIdUseCase().orEmpty())) }
    }

    fun onSquareActivityResult(card: TokenizedCreditCardDetails?) {
        // A null card leaves the form as it was, so any earlier card stays in place.
        if (card != null) _form.value = _form.value.copy(cardFormUI = CardFormUI.TokenizedCard(card))
    }

    /**
     * trySend does not suspend; while the buffer has room, the event goes out at once.
     */
    fun onBack() = events.trySend(Event.NavigateUp)

    /** Checks the form; when it holds, saves the card with the processor. */
    fun onSubmit() {
        // Marking the form submitted first lets every field show its error after this check.
        val checked = validateCreditCardFormUseCase(_form.value.setSubmitted())
        _form.value = checked
        // With errors nothing is sent; the updated form shows them on the fields.
        if (checked.hasErrors) return
        viewModelScope.launch {
            _isLoading.value = true
            // A payProcId of 0 or null falls back to the location's processor. For example, 0
            // leads to locationCardProcessor, while 5 is used as it is.
            val payProc = payProcId?.takeIf { it != 0 } ?: locationCardProcessor()
            // With no processor the loader is turned off before the dialog, and nothing is saved.
            if (payProc == null) {
                _isLoading.value = false
                return@launch dialog(resources.getString(R.string.addpayment_title), "Location must be selected in order to save card to profile.")
            }
            // For a guest at checkout with a typed card, the card is stored in typedCard for the
            // order instead of being saved. The form is left as it is, and the activity finishes
            // with success.
            if (keepsTypedCard && checked.cardFormUI is CardFormUI.RawCard && getCurrentUserUseCase().first() == null) {
                typedCard = checked.toRawCreditCardSavedPayment(payProc, true, true)
                _isLoading.value = false
                events.send(Event.DisplaySuccessToast(resources.getString(R.string.addpayment_toast_success)))
                return@launch events.send(Event.FinishSuccesfully)
            }
            // The card kind picks the use case. A tokenized card passes its ccTypeId, which is
            // null when no card is set.
            val result = when (val card = checked.cardFormUI) {
                is CardFormUI.RawCard -> addCreditCardPaymentMethodUseCase(checked.toRawCreditCardSavedPayment(payProc, true, true), _isDefault.value)
                is CardFormUI.TokenizedCard -> saveTokenPaymentMethodUseCase(checked.toTokenizedCardSavedPayment(payProc, card.card?.ccTypeId), _isDefault.value)
            }.last()
            // last waits for the add flow to complete and takes its final result; the loader goes
            // off before that result is handled.
            _isLoading.value = false
            onAdded(result)
        }
    }

    private suspend fun onAdded(result: Result<AddPaymentResponse>) {
        when {
            // A success with no field errors clears Google Pay as the choice and resets the form,
            // keeping its card kind. The toast is sent before the finish event, so the activity
            // receives them in that order.
            result is Result.Success && result.data.errors.isEmpty() -> {
                setIsGooglePaySelectedUseCase(false)
                _form.value = CreditCardFormUI.Default.copy(cardFormUI = if (_form.value.cardFormUI is CardFormUI.TokenizedCard) CardFormUI.TokenizedCard() else CardFormUI.RawCard())
                events.send(Event.DisplaySuccessToast(resources.getString(R.string.addpayment_toast_success)))
                events.send(Event.FinishSuccesfully)
            }
            // A success that carries errors puts the backend's refusals on the form's fields, and
            // the screen stays open.
            result is Result.Success -> _form.value = setCreditCardFormApiErrorsUseCase(_form.value, result.data.errors)
            // An Error shows the backend's message when there is one, and a default text
            // otherwise.
            result is Result.Error -> dialog(resources.getString(R.string.addpayment_title), result.errorResponse?.error ?: "The card was not added.")
            else -> dialog(resources.getString(R.string.addpayment_title), "The card was not added.")
        }
    }

    /**
     * Finds the credit card processor of the selected location for the current order type. Returns
     * null when there is no location, no location id, no successful result or no credit card
     * method.
     */
    private suspend fun locationCardProcessor(): Int? {
        val location = getSelectedLocationFlowUseCase().first() ?: return null
        // Order type ids other than delivery and pickup give null, which is passed to the use case
        // as no order type.
        val orderType = when (getSelectedOrderTypeFlowUseCase().first()) {
            OrderType.Delivery.toServiceTypeId() -> OrderType.Delivery
            OrderType.Pickup.toServiceTypeId() -> OrderType.Pickup
            else -> null
        }
        // Takes the first successful list and, within it, the first method flagged as a credit
        // card.
        return getLocationAcceptedPaymentMethodsUseCase(location.id ?: return null, orderType).successData().firstOrNull()
            ?.firstOrNull { it.isCreditCard == true }?.payProcId
    }

    /**
     * Every dialog goes out as an event, so it is the activity that shows it.
     */
    private suspend fun dialog(title: String, message: String) = events.send(Event.DisplayDialog(AlertSpec(title, message)))
}
