/*
 * Holds checkout state as state flows and carries out checkout's steps through injected use cases
 * and controllers. Navigation and alerts reach the screen through one buffered event channel. On
 * creation it loads the tenant texts, the saved tip and the saved comment, and loads the order,
 * after which the payments controller is created or reloaded. Placing an order runs these steps in
 * order: guest check, form validation, phone verification, payment choice check, updateOrder
 * (which sends tip, instructions and vehicle details and returns the amount left), then the
 * matching place-order use case and onPaid. Google Pay splits this in two: onGooglePay updates the
 * order and opens the payment sheet, and onGooglePaySuccess places the order with the returned
 * data.
 */
package com.synotix.android.ui.checkout

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.synotix.android.R
import com.synotix.android.app.addons.squarepayments.SquarePayments
import com.synotix.android.ui.checkout.customer.CustomerInfoController
import com.synotix.android.ui.checkout.customer.VehicleInfoController
import com.synotix.android.ui.checkout.payments.CheckoutPaymentsController
import com.synotix.android.ui.checkout.ui.BottomButtonState
import com.synotix.android.ui.model.AlertSpec
import com.synotix.android.ui.payment.list.GooglePayAvailableController
import com.synotix.android.ui.util.GoogleTagHelper
import com.synotix.app.address.usecase.GetUserAddressFlowUseCase
import com.synotix.app.contentHub.usecase.GetDisableLoginUseCase
import com.synotix.app.locations.usecase.GetSelectedLocationUseCase
import com.synotix.app.locations.usecase.GetSelectedScheduleSlotUseCase
import com.synotix.app.locations.usecase.SaveSelectedScheduleSlotUseCase
import com.synotix.app.order.CreateOrUpdateOrderUseCase
import com.synotix.app.order.GetCurrentOrderIdFlowUseCase
import com.synotix.app.order.GetCurrentOrderUseCase
import com.synotix.app.order.OnPostOrderUseCase
import com.synotix.app.order.PlaceCardlessOrderUseCase
import com.synotix.app.order.PlaceOrderWithGooglePayUseCase
import com.synotix.app.order.PlaceOrderWithPaymentUseCase
import com.synotix.app.order.UpdateOrderDetailsUseCase
import com.synotix.app.ordertype.GetSelectedOrderTypeUseCase
import com.synotix.app.payment.usecase.DeletePaymentMethodUseCase
import com.synotix.app.payment.usecase.GetIsGooglePaySelectedUseCase
import com.synotix.app.payment.usecase.GetLocationAcceptedPaymentMethodsUseCase
import com.synotix.app.tenantConfig.usecase.GetCheckoutInstructionSelectionUseCase
import com.synotix.app.tenantConfig.usecase.GetOrderCommentPlaceHolderUseCase
import com.synotix.app.tenantConfig.usecase.GetOrderCommentTitleUseCase
import com.synotix.app.tenantConfig.usecase.GetThemeDisplayOptionsUseCase
import com.synotix.app.userAccount.usecase.GetIsHandToMeUseCase
import com.synotix.app.userAccount.usecase.GetOrderCommentUseCase
import com.synotix.app.userAccount.usecase.GetSavedTipAmountUseCase
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase
import com.synotix.app.userAccount.usecase.SetIsHandToMeUseCase
import com.synotix.app.userAccount.usecase.SetOrderCommentUseCase
import com.synotix.app.userAccount.usecase.SetSavedTipAmountUseCase
import com.synotix.core.Result
import com.synotix.models.checkout.DeliveryInstructions
import com.synotix.models.order.params.GooglePayPaymentDetails
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.order.responses.GetPaymentStatusApiResponse
import com.synotix.models.payment.PayProcPayment
import com.synotix.models.payment.PaymentSelection
import com.synotix.models.payment.RawCreditCardSavedPayment
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Checkout of the order in progress: contact (and vehicle) info, tip, instructions and utensils,
 * the payment, and placing the order with it.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    customerInfoControllerFactory: CustomerInfoController.Factory,
    vehicleInfoControllerFactory: VehicleInfoController.Factory,
    private val checkoutPaymentsControllerFactory: CheckoutPaymentsController.Factory,
    isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserAddressFlowUseCase: GetUserAddressFlowUseCase,
    private val getCurrentOrderIdFlowUseCase: GetCurrentOrderIdFlowUseCase,
    private val getSelectedOrderTypeUseCase: GetSelectedOrderTypeUseCase,
    private val getCurrentLocationUseCase: GetSelectedLocationUseCase,
    private val getLocationAcceptedPaymentMethodsUseCase: GetLocationAcceptedPaymentMethodsUseCase,
    private val getSelectedScheduleSlotUseCase: GetSelectedScheduleSlotUseCase,
    private val setOrderCommentUseCase: SetOrderCommentUseCase,
    private val getOrderCommentUseCase: GetOrderCommentUseCase,
    private val getOrderCommentTitleUseCase: GetOrderCommentTitleUseCase,
    private val getOrderCommentPlaceHolderUseCase: GetOrderCommentPlaceHolderUseCase,
    private val getIsHandToMeUseCase: GetIsHandToMeUseCase,
    private val setIsHandToMeUseCase: SetIsHandToMeUseCase,
    private val setSavedTipAmountUseCase: SetSavedTipAmountUseCase,
    private val getSavedTipAmountUseCase: GetSavedTipAmountUseCase,
    getIsGooglePaySelectedUseCase: GetIsGooglePaySelectedUseCase,
    googlePayAvailableControllerFactory: GooglePayAvailableController.Factory,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    private val updateOrderDetailsUseCase: UpdateOrderDetailsUseCase,
    private val createOrUpdateOrderUseCase: CreateOrUpdateOrderUseCase,
    private val placeOrderWithPaymentUseCase: PlaceOrderWithPaymentUseCase,
    private val placeCardlessOrderUseCase: PlaceCardlessOrderUseCase,
    private val placeOrderWithGooglePayUseCase: PlaceOrderWithGooglePayUseCase,
    private val saveSelectedScheduleSlotUseCase: SaveSelectedScheduleSlotUseCase,
    private val onPostOrderUseCase: OnPostOrderUseCase,
    private val squarePayments: SquarePayments,
    private val googleTagHelper: GoogleTagHelper,
    private val getThemeDisplayOptionsUseCase: GetThemeDisplayOptionsUseCase,
    private val getLoginDisabled: GetDisableLoginUseCase,
    private val getCheckoutInstructionSelectionUseCase: GetCheckoutInstructionSelectionUseCase,
) : ViewModel() {

    // What the screen should do next. The objects carry no data. The classes carry an order id, a
    // processor id, an alert, or a function that starts the Google Pay task from an Activity.
    sealed class Event {
        object DismissScreen : Event()
        object EditCart : Event()
        object EditLocation : Event()
        object NavigateToAccount : Event()
        object NavigateToEditAccount : Event()
        object SignIn : Event()
        object ResendPin : Event()
        object GooglePay : Event()
        object PlaceOrder : Event()
        object AbandonOrder : Event()
        data class NavigateToOrderSuccess(val orderId: String) : Event()
        data class EditPaymentMethod(val payProcId: Int) : Event()
        data class ShowAlert(val alertSpec: AlertSpec) : Event()
        class OpenGooglePay(val paymentsClientCreator: (Activity) -> Task<PaymentData>) : Event()
    }

    // The buffered channel keeps events sent while nothing is collecting, and receiveAsFlow hands
    // each event to only one collector. send suspends while the buffer is full, whereas trySend
    // returns a failed result instead.
    private val events = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = events.receiveAsFlow()

    // The customer controller gets viewModelScope, so its work ends with this view model. The
    // vehicle controller is created without a scope.
    val customerInfoController = customerInfoControllerFactory.create(viewModelScope)
    val vehicleInfoController = vehicleInfoControllerFactory.create()
    private val googlePayController = googlePayAvailableControllerFactory.create()
    // A single-value flow that hands the screen this same controller.
    val requestGooglePayState: Flow<GooglePayAvailableController> = flowOf(googlePayController)

    private val _paymentsController = MutableStateFlow<CheckoutPaymentsController?>(null)
    val paymentsController: StateFlow<CheckoutPaymentsController?> = _paymentsController.asStateFlow()

    private val _order = MutableStateFlow<GetOrderByIdApiResponse?>(null)
    val order: StateFlow<GetOrderByIdApiResponse?> = _order.asStateFlow()

    // False until the use case first emits, so the user counts as a guest until then.
    val isLoggedIn: StateFlow<Boolean> = isUserLoggedInUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Starts as true so the loader shows until the first order load finishes.
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /** The tip chosen (null: none) and its amount in cents. */
    private val _tip = MutableStateFlow<TipValue?>(null)
    val tip: StateFlow<TipValue?> = _tip.asStateFlow()
    private val _tipCents = MutableStateFlow(0)
    val tipCents: StateFlow<Int> = _tipCents.asStateFlow()
    // The preset percentages shown in the tip row, in this order.
    val tipPercents = listOf(15, 18, 20)

    private val _specialInstructions = MutableStateFlow("")
    val specialInstructions: StateFlow<String> = _specialInstructions.asStateFlow()
    private val _includeUtensils = MutableStateFlow(false)
    val includeUtensils: StateFlow<Boolean> = _includeUtensils.asStateFlow()
    // Read-only here. onHandToMeChanged only saves through the set use case, so this changes only
    // when the get use case's flow emits again.
    val isHandToMe: StateFlow<Boolean> = getIsHandToMeUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The tenant's texts: instructions title and placeholder, the utensils choice. */
    private val _texts = MutableStateFlow(Triple<String?, String?, String?>(null, null, null))
    val texts: StateFlow<Triple<String?, String?, String?>> = _texts.asStateFlow()

    // Google Pay is offered only when the user has it selected and the device reports it
    // available. Any other combination, and the time before both flows have emitted, shows the
    // normal checkout button.
    val bottomButtonState: StateFlow<BottomButtonState> = getIsGooglePaySelectedUseCase()
        .combine(googlePayController.isAvailable) { selected, available -> if (selected && available) BottomButtonState.GooglePay else BottomButtonState.Checkout }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BottomButtonState.Checkout)

    /** What is left to pay with the tip chosen, in cents. */
    private val amountDue get() = (_order.value?.order?.charges?.remainingCents ?: 0) - (_order.value?.order?.charges?.tipCents ?: 0) + _tipCents.value

    // Recomputed whenever the order or the tip changes. Both combined values are ignored because
    // amountDue reads the current ones: remaining 2000, order tip 200 and chosen tip 300 show
    // Place order with 2100 formatted.
    val checkoutButtonText: StateFlow<String> = combine(_order, _tipCents) { _, _ ->
        "Place order ${priceFormatter.asPrice(amountDue)}"
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "Place order")

    // Enabled only once an order has loaded and nothing is loading.
    val enablePrimaryButton: StateFlow<Boolean> = combine(_order, _isLoading) { order, loading -> order != null && !loading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The text load and the order load start together, so the order load does not wait for the
    // texts, saved tip or comment.
    init {
        viewModelScope.launch {
            _texts.value = Triple(getOrderCommentTitleUseCase(), getOrderCommentPlaceHolderUseCase(), getCheckoutInstructionSelectionUseCase())
            // The saved amount comes back in cents while _tip stays null, so the amount shows with
            // no tip choice marked until the user picks one.
            _tipCents.value = getSavedTipAmountUseCase().first()
            // A missing saved comment becomes empty text.
            _specialInstructions.value = getOrderCommentUseCase().first().orEmpty()
        }
        orderModified()
    }

    /** Loads the order again (after an edit elsewhere), then its ways to pay. */
    fun orderModified() {
        viewModelScope.launch {
            _isLoading.value = true
            // last() waits for the use case's flow to finish and uses its final result. An
            // inactive order closes the screen, and any failure raises an alert.
            when (val result = getCurrentOrderUseCase().last()) {
                is Result.Success -> _order.value = result.data
                is Result.Inactive -> events.send(Event.DismissScreen)
                is Result.Error -> alert(result.errorResponse?.error)
                else -> alert(null)
            }
            // Loading ends and payments reload whatever the result, including after an alert or a
            // dismissal.
            _isLoading.value = false
            paymentsModified()
        }
    }

    fun paymentsModified() {
        // The controller is created on first use and reused by later calls. Each call reloads its
        // choices.
        val controller = _paymentsController.value ?: checkoutPaymentsControllerFactory.create(viewModelScope).also { _paymentsController.value = it }
        controller.reload()
    }

    /** A guest's card typed in for this order (not saved): it pays when no other choice is made. */
    private var typedCard: RawCreditCardSavedPayment? = null

    /** A card was added (the new card form): it becomes the payment; a guest's card is kept for the order. */
    fun onAddPaymentSuccess(typedCard: RawCreditCardSavedPayment? = null) {
        // A typed card replaces any earlier one. Passing none clears it, and the method then looks
        // for the newly saved card.
        this.typedCard = typedCard
        if (typedCard != null) return
        // When there is no controller yet, this only creates and loads one. It does not select the
        // new card.
        val controller = _paymentsController.value ?: return paymentsModified()
        // Card ids known before the reload, so the added card can be told apart from the others.
        val known = controller.choices.value.mapNotNull { (it.payment as? PayProcPayment.SavedCard)?.card?.ccAccountId }.toSet()
        viewModelScope.launch {
            controller.reload().join()
            // join waits for the reload to finish so choices hold the new list. The first saved
            // card whose id was not known is selected, so known 11 and 12 with reloaded 11, 12 and
            // 13 selects 13. Nothing is selected if no new id appears.
            controller.choices.value.firstOrNull { (it.payment as? PayProcPayment.SavedCard)?.card?.ccAccountId?.let { id -> id !in known } == true }
                ?.let(controller::select)
        }
    }

    // Sets the choice and its cents together, then saves the cents, which init reads back the next
    // time checkout opens.
    fun onTipSelected(tip: TipValue?, customCents: Int = 0) {
        val subtotal = _order.value?.order?.charges?.subtotalCents ?: 0
        _tip.value = tip
        // Presets take a percentage of the subtotal rounded to the nearest cent, with halves
        // rounding up: 1234 at 18% is (22212 + 50) / 100 = 222. A custom tip takes customCents as
        // given, and null means no tip. The subtotal is 0 before the order loads.
        _tipCents.value = when (tip) {
            is TipValue.PresetPercentTipValue -> (subtotal * tip.percent + 50) / 100
            TipValue.CustomTipValue -> customCents
            null -> 0
        }
        viewModelScope.launch { setSavedTipAmountUseCase(_tipCents.value) }
    }

    fun onSpecialInstructionsChanged(text: String) {
        _specialInstructions.value = text
        // Each change is saved, so init restores this text the next time checkout opens.
        viewModelScope.launch { setOrderCommentUseCase(text) }
    }

    fun onIncludeUtensilsChanged(include: Boolean) {
        // Utensils are not saved. The choice is only sent with the order by updateOrder.
        _includeUtensils.value = include
    }

    fun onHandToMeChanged(handToMe: Boolean) {
        viewModelScope.launch { setIsHandToMeUseCase(handToMe) }
    }

    // trySend does not wait, so the event is dropped when the buffer is full.
    fun onEditCart() = events.trySend(Event.EditCart)

    fun onEditLocation() = events.trySend(Event.EditLocation)

    fun onSignIn() = events.trySend(Event.SignIn)

    fun onEditPaymentMethod() {
        // Nothing is sent when there is no controller or no selected choice.
        _paymentsController.value?.selected?.value?.let { events.trySend(Event.EditPaymentMethod(it.payProc.id)) }
    }

    /** Back leaves checkout; the order stays for the cart. */
    fun onBackPressed(): Boolean = false

    /** Checks the forms, keeps the tip and instructions on the order, then pays with the choice. */
    fun onPlaceOrder() {
        viewModelScope.launch {
            val isGuest = !isLoggedIn.value
            // A guest who the customer controller says cannot order as a guest is sent to sign in,
            // or gets an alert when sign in is turned off.
            if (isGuest && !customerInfoController.allowsGuestOrders()) {
                if (getLoginDisabled()) alert("Sign in is not available.") else events.send(Event.SignIn)
                return@launch
            }
            val needsVehicle = _order.value?.order?.serviceType?.contains("curbside", ignoreCase = true) == true
            // Both forms must validate, but the vehicle form counts only for curbside orders,
            // matched the same way the screen matches them.
            if (!customerInfoController.validate() || (needsVehicle && !vehicleInfoController.validate())) return@launch
            // When the phone still needs verification this stops here, and onPlaceOrder itself is
            // passed to the controller.
            if (!customerInfoController.isPhoneVerified(::onPlaceOrder)) return@launch
            val selection = _paymentsController.value?.selection()
            // A saved-card or cash selection comes first. A guest's typed card is used only when
            // nothing is selected.
            if (selection == null && typedCard == null) {
                alert("Choose how to pay (add a new card first).")
                return@launch
            }
            _isLoading.value = true
            // If the order update fails, loading is turned off and nothing is placed. updateOrder
            // has already raised the alert.
            val remaining = updateOrder() ?: return@launch run { _isLoading.value = false }
            // Cash places a cardless order with the processor id, and a card selection pays with
            // that card. Anything else pays with the typed card. The amount left is passed twice.
            val result = when (selection) {
                is PaymentSelection.Cash -> placeCardlessOrderUseCase(selection.payProcId, remaining, remaining)
                is PaymentSelection.Card -> placeOrderWithPaymentUseCase(selection, remaining, remaining)
                else -> placeOrderWithPaymentUseCase(typedCard ?: return@launch, remaining, remaining)
            }.last()
            onPaid(result)
        }
    }

    fun onGooglePay() {
        viewModelScope.launch {
            // Only the phone check runs before the order update here, and onGooglePay is passed to
            // the controller the same way.
            if (!customerInfoController.isPhoneVerified(::onGooglePay)) return@launch
            _isLoading.value = true
            // The order gets the same update as for a card payment, and the amount left goes to
            // the payment data task.
            val remaining = updateOrder()
            _isLoading.value = false
            // The event carries a function so the screen can supply the Activity. When the update
            // fails, no sheet opens.
            if (remaining != null) events.send(Event.OpenGooglePay { googlePayController.paymentDataTask(it, remaining) })
        }
    }

    fun onGooglePaySuccess(paymentData: PaymentData?) {
        // Missing payment data raises the default alert. The fields read follow Google Pay's
        // PaymentData JSON: paymentMethodData with its type, info and tokenizationData.
        val method = paymentData?.let { JSONObject(it.toJson()).getJSONObject("paymentMethodData") } ?: return alert(null)
        val info = method.optJSONObject("info")
        val user = customerInfoController.form.value
        // The card network fills both type fields, and the payer's name and email come from the
        // contact form. The info fields are null only when info itself is absent, and the network
        // then becomes empty text.
        val details = GooglePayPaymentDetails(
            paymentType = info?.optString("cardNetwork"),
            paymentCardNetwork = info?.optString("cardNetwork").orEmpty(),
            paymentDisplayName = info?.optString("cardDetails"),
            paymentToken = method.optString("type"),
            payerName = "${user.firstName.value} ${user.lastName.value}",
            payerEmail = user.email.value,
            token = method.optJSONObject("tokenizationData")?.optString("token"),
        )
        // Loading is turned off inside onPaid.
        viewModelScope.launch {
            _isLoading.value = true
            onPaid(placeOrderWithGooglePayUseCase(details).last())
        }
    }

    // A null status or message shows the default alert text.
    fun handleGooglePayError(status: Status?) = alert(status?.statusMessage)

    /**
     * Sends tip, instructions, utensils and vehicle to the order (a guest's contact details first become
     * the guest's account, whose authorization carries them); the amount left to pay, or null.
     */
    private suspend fun updateOrder(): Int? {
        // A guest is registered from the contact form before the update. A logged-in user skips
        // this step.
        val guest = if (isLoggedIn.value) null else customerInfoController.registerGuest()
        // Any registration result other than success stops the update. Only an error result
        // carries a message; other results alert with the default text.
        if (guest != null && guest !is Result.Success) return null.also { alert((guest as? Result.Error)?.errorResponse?.error) }
        val vehicle = vehicleInfoController.form.value
        val isDelivery = _order.value?.order?.isDelivery == true
        // Empty vehicle fields are sent as null. Delivery instructions are sent only for delivery
        // orders, taken from the saved hand-to-me choice.
        val parameter = UpdateOrderDetailsUseCase.Parameter(
            tip = _tipCents.value,
            specialInstuctions = _specialInstructions.value,
            deliveryInstructions = if (!isDelivery) null else if (isHandToMe.value) DeliveryInstructions.HAND_TO_ME else DeliveryInstructions.LEAVE_AT_DOOR,
            includeUtensils = _includeUtensils.value,
            make = vehicle.make.value.ifEmpty { null },
            model = vehicle.model.value.ifEmpty { null },
            color = vehicle.color.value.ifEmpty { null },
            licensePlate = vehicle.licensePlate.value.ifEmpty { null },
            checkoutInstructionSelectionText = _texts.value.third,
        )
        // Success stores the updated order, which also refreshes the button text, and returns its
        // remaining cents, or 0 when absent. Any failure raises an alert and returns null.
        return when (val result = updateOrderDetailsUseCase(parameter).last()) {
            is Result.Success -> result.data.also { _order.value = it }.order?.charges?.remainingCents ?: 0
            is Result.Error -> null.also { alert(result.errorResponse?.error) }
            else -> null.also { alert(null) }
        }
    }

    private suspend fun onPaid(result: Result<GetPaymentStatusApiResponse>) {
        // Loading ends before the outcome is handled, for success and failure alike.
        _isLoading.value = false
        when (result) {
            is Result.Success -> {
                // When the response has no order id, the first current order id from its flow is
                // used, or empty text.
                val orderId = result.data.order?.orderId?.toString() ?: getCurrentOrderIdFlowUseCase().first().orEmpty()
                // The analytics purchase event carries the order's total cents, which may be null.
                googleTagHelper.logEvent("purchase", mapOf("order_id" to orderId, "value" to result.data.order?.charges?.totalCents))
                // Post-order work finishes before the screen is sent to the success screen.
                onPostOrderUseCase()
                events.send(Event.NavigateToOrderSuccess(orderId))
            }
            is Result.Error -> alert(result.errorResponse?.error)
            else -> alert(null)
        }
    }

    // Every alert uses the checkout title, and a null message falls back to a generic retry text.
    private fun alert(message: String?) {
        events.trySend(Event.ShowAlert(AlertSpec(resources.getString(R.string.title_activity_checkout), message ?: "Something went wrong. Please try again.")))
    }
}
