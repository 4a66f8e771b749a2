/*
 * Loads the placed order by id once, maps it to PlacedOrderUi for display, and decides from the
 * response whether to offer the manual check-in form. Check-in state lives in three flows: the
 * fields (null means no form), the entered values keyed by field name, and the last error.
 * onCheckIn validates required fields locally, posts the vehicle details, and on success clears
 * the fields and sends a confirmation through a buffered channel that the activity reads.
 * onRefreshStatus and the review prompt only adjust state that is already loaded.
 */
package com.synotix.android.ui.orderSuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.order.GetOrderByIdUseCase
import com.synotix.app.order.UpdateOrderStatusUseCase
import com.synotix.app.order.repository.OrderRepository
import com.synotix.core.Result
import com.synotix.models.CheckInExtra
import com.synotix.models.CheckInFields
import com.synotix.models.cart.OrderSuccessCartItemUI
import com.synotix.models.order.params.PostOrderCustomerCheckinApiBody
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.ordersuccess.OrderSuccessPaymentMethodUI
import com.synotix.models.ordersuccess.OrderSuccessPickupDetailsUi
import com.synotix.models.ordersuccess.OrderSuccessPricesUI
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A placed order as the success screen and the receipt show it. */
data class PlacedOrderUi(
    val orderNumber: String,
    val status: String?,
    val pickupDetails: OrderSuccessPickupDetailsUi,
    val items: List<OrderSuccessCartItemUI>,
    val prices: OrderSuccessPricesUI,
    val paymentMethods: List<OrderSuccessPaymentMethodUI>,
)

/**
 * Maps the order response to display values while tolerating any missing part: with no order, the
 * number is empty and there are no items or payments. The pickup address joins the parts that are
 * present; for example, address1 "1 Main St", city null and state "CA" give "1 Main St, CA". It
 * becomes null when none is present. Coordinates come through only when both latitude and
 * longitude exist.
 */
fun GetOrderByIdApiResponse.toPlacedOrderUi(prices: PriceFormatter): PlacedOrderUi {
    val order = order
    val charges = order?.charges
    /**
     * Only the first coupon is used, and its presence alone switches the promo line on.
     */
    val coupon = coupons?.firstOrNull()
    /**
     * Quantity defaults to 1 when missing. An item's body lists its children's names joined by
     * commas, or is null when none have names. The promo price is always the formatted discount
     * with a leading minus, and showPromoCode decides whether it is shown.
     */
    return PlacedOrderUi(
        orderNumber = order?.orderId?.toString().orEmpty(),
        status = order?.orderStatus?.label,
        pickupDetails = OrderSuccessPickupDetailsUi(
            restaurantName = location?.name,
            pickupAddress = location?.let { listOfNotNull(it.address1, it.city, it.state).joinToString(", ") }?.ifEmpty { null },
            pickupLatLng = location?.latitude?.let { lat -> location.longitude?.let { lat to it } },
        ),
        items = order?.orderItems.orEmpty().map { item ->
            OrderSuccessCartItemUI(
                quantity = item.quantity ?: 1,
                title = item.itemName.orEmpty(),
                body = item.children?.mapNotNull { it.itemName }?.joinToString(", ")?.ifEmpty { null },
                price = prices.asPrice(item.extendedPrice),
            )
        },
        prices = OrderSuccessPricesUI(
            subtotalPrice = prices.asPrice(charges?.subtotalCents),
            taxesPrice = prices.asPrice(charges?.taxCents),
            deliveryPrice = prices.asPrice(charges?.deliveryCents),
            tipPrice = prices.asPrice(charges?.tipCents),
            totalPrice = prices.asPrice(charges?.totalCents),
            showPromoCode = coupon != null,
            showDelivery = order?.isDelivery == true,
            promoCode = coupon?.name,
            promoPrice = "-" + prices.asPrice(charges?.discountCents),
            tipEnabled = order?.allowTip,
        ),
        paymentMethods = order?.payments.orEmpty().map {
            // Card type and last four default to empty strings; the summary trims the leftover
            // space when they are empty.
            OrderSuccessPaymentMethodUI(cardType = it.ccType.orEmpty(), cardNumber = it.lastFour.orEmpty(), amount = prices.asPrice(it.amountCents))
        },
    )
}

/**
 * The order just placed: its number, status (moving on), pickup details, prices and payments, and
 * the customer's check-in ("I'm here", with the fields the location asks) where the order offers it.
 */
@HiltViewModel
class OrderSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val priceFormatter: PriceFormatter,
    private val orderRepository: OrderRepository,
) : ViewModel() {
    /**
     * Empty when the extra is missing; the load, the check-in and the status refresh then use that
     * empty id.
     */
    val orderId: String = savedStateHandle[OrderSuccessActivity.EXTRA_ORDER_ID] ?: ""
    /**
     * Publicly mutable; the screen reads it, and onReviewPromptDismissed is the only writer here.
     */
    val showReviewPrompt = MutableStateFlow(savedStateHandle[OrderSuccessActivity.EXTRA_SHOW_REVIEW_PROMPT] ?: false)

    /**
     * Null until the first load succeeds; a failed load leaves it null for the life of this view
     * model, since the load runs only in init.
     */
    private val _order = MutableStateFlow<PlacedOrderUi?>(null)
    val order: StateFlow<PlacedOrderUi?> = _order.asStateFlow()

    /** The check-in fields while the customer can check in (manual check-in on, not yet checked in). */
    private val _checkInFields = MutableStateFlow<List<CheckInFields>?>(null)
    val checkInFields: StateFlow<List<CheckInFields>?> = _checkInFields.asStateFlow()
    /**
     * Keys are field names, prefilled from the order's saved check-in extra under make, model,
     * color and license_plate.
     */
    private val _checkInValues = MutableStateFlow<Map<String, String>>(emptyMap())
    val checkInValues: StateFlow<Map<String, String>> = _checkInValues.asStateFlow()
    /**
     * Null means no error is shown.
     */
    private val _checkInError = MutableStateFlow<String?>(null)
    val checkInError: StateFlow<String?> = _checkInError.asStateFlow()

    /** Sent once the check-in is taken: the confirmation's title and message. */
    private val checkedIn = Channel<Pair<String, String>>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to exactly one collector, and the buffer holds events sent
     * while nobody is collecting.
     */
    val checkedInEvents = checkedIn.receiveAsFlow()

    init {
        // Waits for the last result of the use case's flow and ignores earlier emissions; anything
        // but Success leaves the screen without order details or check-in.
        viewModelScope.launch {
            (getOrderByIdUseCase(orderId).last() as? Result.Success)?.let { placed ->
                _order.value = placed.data.toPlacedOrderUi(priceFormatter)
                val checkIn = placed.data.customerCheckIn
                // The form is offered only when check-in and manual check-in are both explicitly
                // true and the order has no check-in stamp yet; a null flag counts as off.
                if (checkIn?.isEnabled == true && checkIn.isManualCheckInEnabled == true && placed.data.order?.checkinStamp == null) {
                    // An enabled check-in with no fields still shows the prompt and the button,
                    // with nothing to validate.
                    _checkInFields.value = checkIn.fields.orEmpty()
                    val extra = placed.data.order?.checkinExtra
                    // Keeps only the saved values that exist; for example, make "Ford" with color
                    // null gives {make=Ford}. A prefill appears only under a field whose name
                    // matches one of these keys.
                    _checkInValues.value = mapOf("make" to extra?.make, "model" to extra?.model, "color" to extra?.color, "license_plate" to extra?.licensePlate)
                        .mapNotNull { (name, value) -> value?.let { name to it } }.toMap()
                }
            }
        }
    }

    fun onCheckInValueChanged(name: String, value: String) {
        // Builds a new map holding the changed value, so the StateFlow emits a new, unequal value
        // and the screen recomposes.
        _checkInValues.value = _checkInValues.value + (name to value)
    }

    /** Tells the location the customer is here, with the vehicle details asked; the fields not optional must be filled. */
    fun onCheckIn() {
        val values = _checkInValues.value
        // Finds the first field not marked optional (null counts as required) whose value is
        // missing or blank. For example, a required field labelled Color holding only spaces stops
        // here with "Enter Color".
        _checkInFields.value.orEmpty().firstOrNull { it.isOptional != true && values[it.name].isNullOrBlank() }?.let {
            _checkInError.value = "Enter ${it.label ?: it.name}"
            return
        }
        // Cleared before posting, so an earlier error disappears while the request runs.
        _checkInError.value = null
        viewModelScope.launch {
            // Only these four keys are sent; values under other field names are never posted. The
            // map was read before launch, so later edits do not change this request.
            val extra = CheckInExtra(values["make"], values["model"], values["color"], values["license_plate"])
            // Waits for the repository flow's final result and branches on it.
            when (val result = orderRepository.postOrderCustomerCheckin(orderId, PostOrderCustomerCheckinApiBody(extra)).last()) {
                is Result.Success -> {
                    // Nulling the fields hides the form before the activity opens the
                    // confirmation.
                    _checkInFields.value = null
                    checkedIn.send("You're checked in" to "We'll bring your order out to you.")
                }
                is Result.Error -> _checkInError.value = result.errorResponse?.error ?: "The check-in failed"
                else -> _checkInError.value = "The check-in failed"
            }
        }
    }

    /** Asks for the order's status again; the backend moves it on as the kitchen works. */
    fun onRefreshStatus() {
        viewModelScope.launch {
            // Any non-success, or a success without a status label, yields null.
            val status = (updateOrderStatusUseCase(orderId).last() as? Result.Success)?.data?.order?.orderStatus?.label
            // Keeps the previous status when none came back, and does nothing while no order is
            // loaded.
            _order.value = _order.value?.copy(status = status ?: _order.value?.status)
        }
    }

    fun onReviewPromptDismissed() {
        // Only hides the prompt in this view model; nothing is saved.
        showReviewPrompt.value = false
    }
}
