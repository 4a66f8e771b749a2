package com.synotix.android.ui.orderSuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.order.GetOrderByIdUseCase
import com.synotix.app.order.UpdateOrderStatusUseCase
import com.synotix.core.Result
import com.synotix.models.cart.OrderSuccessCartItemUI
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.ordersuccess.OrderSuccessPaymentMethodUI
import com.synotix.models.ordersuccess.OrderSuccessPickupDetailsUi
import com.synotix.models.ordersuccess.OrderSuccessPricesUI
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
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

fun GetOrderByIdApiResponse.toPlacedOrderUi(prices: PriceFormatter): PlacedOrderUi {
    val order = order
    val charges = order?.charges
    val coupon = coupons?.firstOrNull()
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
            OrderSuccessPaymentMethodUI(cardType = it.ccType.orEmpty(), cardNumber = it.lastFour.orEmpty(), amount = prices.asPrice(it.amountCents))
        },
    )
}

/** The order just placed: its number, status (moving on), pickup details, prices and payments. */
@HiltViewModel
class OrderSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val priceFormatter: PriceFormatter,
) : ViewModel() {
    val orderId: String = savedStateHandle[OrderSuccessActivity.EXTRA_ORDER_ID] ?: ""
    val showReviewPrompt = MutableStateFlow(savedStateHandle[OrderSuccessActivity.EXTRA_SHOW_REVIEW_PROMPT] ?: false)

    private val _order = MutableStateFlow<PlacedOrderUi?>(null)
    val order: StateFlow<PlacedOrderUi?> = _order.asStateFlow()

    init {
        viewModelScope.launch {
            (getOrderByIdUseCase(orderId).last() as? Result.Success)?.let { _order.value = it.data.toPlacedOrderUi(priceFormatter) }
        }
    }

    /** Asks for the order's status again; the backend moves it on as the kitchen works. */
    fun onRefreshStatus() {
        viewModelScope.launch {
            val status = (updateOrderStatusUseCase(orderId).last() as? Result.Success)?.data?.order?.orderStatus?.label
            _order.value = _order.value?.copy(status = status ?: _order.value?.status)
        }
    }

    fun onReviewPromptDismissed() {
        showReviewPrompt.value = false
    }
}
