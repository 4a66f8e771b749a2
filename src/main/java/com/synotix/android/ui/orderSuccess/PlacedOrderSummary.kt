/*
 * Renders a PlacedOrderUi as a vertical list of text rows, with Line placing a label on the left
 * and its value at the row's end. Optional rows follow the flags in the price data, so
 * toPlacedOrderUi decides what appears. Each item row may be followed by a caption listing its
 * children.
 */
package com.synotix.android.ui.orderSuccess

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.LocalThemeSurface

/** A placed order's restaurant, items, prices and payments (success screen and receipt). */
@Composable
fun PlacedOrderSummary(order: PlacedOrderUi) {
    Column {
        order.pickupDetails.restaurantName?.let { Text(it, style = Body, color = LocalThemeSurface.current.text) }
        order.pickupDetails.pickupAddress?.let { Text(it, style = Body, color = LocalThemeSurface.current.textSubdued) }
        order.items.forEach { item ->
            Line("${item.quantity} x ${item.title}", item.price)
            item.body?.let { Text(it, style = Caption, color = LocalThemeSurface.current.textSubdued) }
        }
        val prices = order.prices
        Line("Subtotal", prices.subtotalPrice)
        // The promo row falls back to the label "Promo" when the coupon has no name.
        if (prices.showPromoCode) Line(prices.promoCode ?: "Promo", prices.promoPrice)
        if (prices.showDelivery) Line("Delivery", prices.deliveryPrice)
        Line("Tax", prices.taxesPrice)
        // tipEnabled is nullable, and only an explicit true shows the tip row.
        if (prices.tipEnabled == true) Line("Tip", prices.tipPrice)
        Line("Total", prices.totalPrice)
        // Trim removes the stray space when the card type or the last four is empty; a null amount
        // shows as blank.
        order.paymentMethods.forEach { Line("${it.cardType} ${it.cardNumber}".trim(), it.amount.orEmpty()) }
    }
}

@Composable
private fun Line(label: String, value: String) = Row(Modifier.fillMaxWidth()) {
    // A weight of 1 lets the label take the remaining width, pushing the value to the end of the
    // row.
    Text(label, Modifier.weight(1f), style = Body, color = LocalThemeSurface.current.text)
    Text(value, style = BodyBold, color = LocalThemeSurface.current.text)
}
