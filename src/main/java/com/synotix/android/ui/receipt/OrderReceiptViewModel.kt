/*
 * Loads one past order, using the id in its saved state, as soon as the view model is built, and
 * exposes either the order's display form or an error text.
 */
package com.synotix.android.ui.receipt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.ui.orderSuccess.OrderSuccessActivity
import com.synotix.android.ui.orderSuccess.PlacedOrderUi
import com.synotix.android.ui.orderSuccess.toPlacedOrderUi
import com.synotix.app.order.repository.OrderRepository
import com.synotix.core.Result
import com.synotix.models.order.params.GetOrderByIdApiParams
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

/** The receipt of a placed order (EXTRA_ORDER_ID). */
@HiltViewModel
class OrderReceiptViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    orderRepository: OrderRepository,
    priceFormatter: PriceFormatter,
) : ViewModel() {
    private val _receipt = MutableStateFlow<PlacedOrderUi?>(null)
    val receipt: StateFlow<PlacedOrderUi?> = _receipt.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init {
        // A missing id becomes an empty string, which is still sent to getPreviousOrderById.
        val orderId: String = savedStateHandle[OrderSuccessActivity.EXTRA_ORDER_ID] ?: ""
        viewModelScope.launch {
            // Only the repository flow's last emission counts. Success becomes the UI model
            // through priceFormatter, Error takes the server's message, which may be null, and any
            // other result gets a fixed text.
            when (val result = orderRepository.getPreviousOrderById(GetOrderByIdApiParams(orderId)).last()) {
                is Result.Success -> _receipt.value = result.data.toPlacedOrderUi(priceFormatter)
                is Result.Error -> _error.value = result.errorResponse?.error
                else -> _error.value = "The receipt could not be loaded."
            }
        }
    }
}
