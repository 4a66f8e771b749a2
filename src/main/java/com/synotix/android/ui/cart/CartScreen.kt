package com.synotix.android.ui.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.buttons.SecondaryButton
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.models.cart.CartItemUI

/** The cart: items with their quantities, items offered with the order, promo codes, rewards, totals, checkout. */
@Composable
fun CartScreen(viewModel: CartViewModel, onClose: () -> Unit, onCheckout: () -> Unit, onModify: (CartItemUI) -> Unit) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    val surface = LocalThemeSurface.current
    val formatter = LocalPriceFormatter.current
    var code by rememberSaveable { mutableStateOf("") }
    Box(Modifier.fillMaxSize().background(surface.background)) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose, content = ComposableSingletonsCartScreenKt.lambda_2)
                Text("Your order", style = HeadingSmall, color = surface.text)
            }
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
                if (state.isEmpty) Text("Your cart is empty", style = Body, color = surface.textSubdued)
                state.items.forEach { CartItem(it, viewModel, onModify) }
                state.upsell.forEach { list ->
                    Text(list.prompt.orEmpty(), style = BodyBold, color = surface.text, modifier = Modifier.padding(top = 16.dp))
                    list.pickListItems.orEmpty().forEach { item ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text("${item.name.orEmpty()} · ${formatter.asPrice(item.price)}", style = Body, color = surface.text, modifier = Modifier.weight(1f))
                            Text("Add", style = BodyBold, color = surface.accent, modifier = Modifier.clickable { viewModel.addUpsell(item) }.padding(8.dp))
                        }
                    }
                }
                Text("Promo code", style = BodyBold, color = surface.text, modifier = Modifier.padding(top = 16.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(code, { code = it }, singleLine = true, modifier = Modifier.weight(1f).fsId(stringResource(R.string.fs_cart_field_promocode)))
                    SecondaryButton(
                        text = "Apply",
                        modifier = Modifier.padding(start = 8.dp).fsId(stringResource(R.string.fs_cart_button_promocoderedeem)),
                        onClick = { viewModel.applyPromo(code); code = "" },
                    )
                }
                state.promos.forEach { promo ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("${promo.name} (${promo.discountAmountLabel})", style = Body, color = surface.text, modifier = Modifier.weight(1f))
                        Text(promo.discountPrice, style = Body, color = surface.text)
                        Text(
                            "Remove", style = Caption, color = surface.accent,
                            modifier = Modifier.fsId(stringResource(R.string.fs_cart_button_promoremove)).clickable { viewModel.removePromo(promo) }.padding(8.dp),
                        )
                    }
                }
                if (state.rewards.isNotEmpty()) Text("Your rewards", style = BodyBold, color = surface.text, modifier = Modifier.padding(top = 16.dp))
                state.rewards.forEach { reward ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(reward.name.orEmpty(), style = Body, color = surface.text, modifier = Modifier.weight(1f))
                        Text(
                            "Apply", style = BodyBold, color = surface.accent,
                            modifier = Modifier.fsId(stringResource(R.string.fs_cart_rewarditem_button_apply)).clickable { viewModel.applyReward(reward) }.padding(8.dp),
                        )
                    }
                }
                error?.let { Text(it, style = Body, color = surface.accent, modifier = Modifier.padding(vertical = 8.dp)) }
                Total("Subtotal", state.subtotal, Body)
                state.discount?.let { Total("Discount", it, Body) }
                Total("Tax", state.tax, Body)
                state.delivery?.let { Total("Delivery", it, Body) }
                Total("Total", state.total, BodyBold)
            }
            PrimaryButton(text = "Checkout", enabled = !state.isEmpty && !loading, modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = onCheckout)
        }
        AnimatedVisibility(visible = loading, content = ComposableSingletonsCartScreenKt.lambda_1)
    }
}

@Composable
private fun CartItem(item: CartItemUI, viewModel: CartViewModel, onModify: (CartItemUI) -> Unit) {
    val surface = LocalThemeSurface.current
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Tapping the line's name opens it with its choices, to change them.
        Row(Modifier.fsId(stringResource(R.string.fs_cart_cartitem_button_modify)).clickable { onModify(item) }, verticalAlignment = Alignment.CenterVertically) {
            Text(item.name, style = BodyBold, color = surface.text, modifier = Modifier.weight(1f))
            Text(item.price, style = BodyBold, color = surface.text)
        }
        if (item.body.isNotEmpty()) Text(item.body, style = Caption, color = surface.textSubdued)
        item.error?.let { Text(it, style = Caption, color = surface.accent) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "−", style = HeadingSmall, color = surface.accent,
                modifier = Modifier.fsId(stringResource(R.string.fs_cart_cartitem_button_decrement)).clickable { viewModel.changeQuantity(item, item.quantity - 1) }.padding(12.dp, 4.dp),
            )
            Text("${item.quantity}", style = BodyBold, color = surface.text)
            Text(
                "+", style = HeadingSmall, color = surface.accent,
                modifier = Modifier.fsId(stringResource(R.string.fs_cart_cartitem_button_increment)).clickable { viewModel.changeQuantity(item, item.quantity + 1) }.padding(12.dp, 4.dp),
            )
            Box(Modifier.weight(1f))
            Text(
                "Remove", style = Caption, color = surface.accent,
                modifier = Modifier.fsId(stringResource(R.string.fs_cart_cartitem_button_confirmremove)).clickable { viewModel.remove(item) }.padding(8.dp),
            )
        }
    }
}

@Composable
private fun Total(label: String, amount: String, style: TextStyle) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, style = style, color = LocalThemeSurface.current.text, modifier = Modifier.weight(1f))
        Text(amount, style = style, color = LocalThemeSurface.current.text)
    }
}
