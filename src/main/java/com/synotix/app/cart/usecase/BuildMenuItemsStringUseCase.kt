package com.synotix.app.cart.usecase

import com.synotix.models.order.responses.OrderHistoryMenuItem
import javax.inject.Inject

/** The items of an order in one line, e.g. "2 x Burger, Fries"; a quantity of 1 is not shown. */
class BuildMenuItemsStringUseCase @Inject constructor() {
    operator fun invoke(items: List<OrderHistoryMenuItem>?): String =
        items.orEmpty().joinToString(", ") { item ->
            val quantity = item.quantity ?: 1
            if (quantity > 1) "$quantity x ${item.itemName.orEmpty()}" else item.itemName.orEmpty()
        }
}
