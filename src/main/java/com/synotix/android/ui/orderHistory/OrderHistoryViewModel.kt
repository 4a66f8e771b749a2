/*
 * Turns the order-history use case's stream of results into a single screen State. Each order
 * response is mapped to an OrderHistoryUI with a formatted price and an item summary.
 * toOrderHistoryUI replaces missing fields with 0 or empty strings, so the UI never sees null.
 * Collection starts in init and lasts as long as the view model's scope.
 */
package com.synotix.android.ui.orderHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.cart.usecase.BuildMenuItemsStringUseCase
import com.synotix.app.orderHistory.model.OrderHistoryUI
import com.synotix.app.orderHistory.usecase.GetOrderHistoryUseCase
import com.synotix.core.Result
import com.synotix.models.order.responses.OrderHistory
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One past order as the history and the home screen show it. */
fun OrderHistory.toOrderHistoryUI(priceFormatter: PriceFormatter, buildMenuItemsString: BuildMenuItemsStringUseCase) = OrderHistoryUI(
    id = orderId ?: 0,
    locationName = restaurantName.orEmpty(),
    description = buildMenuItemsString(items),
    price = priceFormatter.asPrice(totalCents),
    dpStamp = dpStamp.orEmpty(),
    dpStampDisplay = dpStampDisplay.orEmpty(),
    cartSize = itemCount ?: 0,
)

/** The signed-in user's past orders, newest first. */
@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
    private val getOrderHistoryUseCase: GetOrderHistoryUseCase,
    private val priceFormatter: PriceFormatter,
    private val buildMenuItemsStringUseCase: BuildMenuItemsStringUseCase,
) : ViewModel() {

    // Starts out loading, so the screen shows the loader, not the empty message, before the first
    // result arrives.
    data class State(val orders: List<OrderHistoryUI> = emptyList(), val isLoading: Boolean = true, val hasError: Boolean = false)

    // The only writer is the collector in init; the screen reads the read-only view below.
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Every emission of the use case's flow is folded into the state, so later emissions
            // can replace an earlier success.
            getOrderHistoryUseCase().collect { result ->
                _state.update {
                    // Loading keeps the current orders and error flag; Success replaces the orders
                    // and clears the error; Inactive gives an empty list with no error; any other
                    // result, such as Result.Error, drops the orders and sets hasError.
                    when (result) {
                        is Result.Loading -> it.copy(isLoading = true)
                        is Result.Success -> State(result.data.map { order -> order.toOrderHistoryUI(priceFormatter, buildMenuItemsStringUseCase) }, isLoading = false)
                        is Result.Inactive -> State(isLoading = false)
                        else -> State(isLoading = false, hasError = true)
                    }
                }
            }
        }
    }
}
