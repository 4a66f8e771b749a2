/*
 * Hosts the order history list. The activity builds a Compose screen from OrderHistoryViewModel's
 * state and turns a receipt tap into a launch of OrderReceiptActivity. OrderHistoryScreen picks at
 * most one message, for the error or the empty case, always composes the list below it, and
 * overlays a full-screen loader while loading. The order id travels as a string extra under
 * EXTRA_ORDER_ID, so the receipt screen must read it with that key and type.
 */
package com.synotix.android.ui.orderHistory

import com.synotix.android.ui.receipt.OrderReceiptActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.app.orderHistory.model.OrderHistoryUI
import dagger.hilt.android.AndroidEntryPoint

/** The signed-in user's past orders; each opens its receipt. */
@AndroidEntryPoint(ComponentActivity::class)
class OrderHistoryActivity : Hilt_OrderHistoryActivity() {

    /**
     * Scoped to this activity by viewModels(), so the state survives configuration changes and the
     * view model's init load is not repeated on rotation.
     */
    private val viewModel: OrderHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Back finishes the activity; each receipt tap starts a new receipt activity on
                // top of this one.
                OrderHistoryScreen(viewModel, onBack = ::finish, onViewReceipt = { startActivity(receiptIntent(this, it.id)) })
            }
        }
    }

    companion object {
        /** The extra OrderReceiptActivity reads: the id of the order to show. */
        const val EXTRA_ORDER_ID = "order_id"

        /**
         * The Int id is turned into a string before it goes on the intent; for example, order 42
         * is sent as "42", so the reader has to use getStringExtra.
         */
        fun receiptIntent(context: Context, orderId: Int): Intent =
            Intent(context, OrderReceiptActivity::class.java).putExtra(EXTRA_ORDER_ID, orderId.toString())
    }
}

@Composable
private fun OrderHistoryScreen(viewModel: OrderHistoryViewModel, onBack: () -> Unit, onViewReceipt: (OrderHistoryUI) -> Unit) {
    // Collected as Compose state, so each new State from the view model recomposes the screen.
    val state by viewModel.state.collectAsState()
    val surface = LocalThemeSurface.current
    Column(Modifier.fillMaxSize().background(surface.background)) {
        TitleTopBar(stringResource(R.string.title_activity_order_history), onBack)
        // The error wins over the empty message. An error State is built without orders, so only
        // the error text shows and the list below stays empty.
        when {
            state.hasError -> Text("Your orders could not be loaded", style = Body, color = surface.text, modifier = Modifier.padding(16.dp))
            // While loading, an empty list shows no message. The empty text appears only after a
            // result has arrived with no orders, or after the source went inactive.
            !state.isLoading && state.orders.isEmpty() ->
                Text("No orders yet", style = Body, color = surface.text, modifier = Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // Keyed on the order id so rows keep their identity when the list is replaced; keys
            // must be unique within the list.
            items(state.orders, key = { it.id }) { order ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(order.locationName, style = BodyBold, color = surface.text)
                    Text(order.dpStampDisplay, style = Caption, color = surface.textSubdued)
                    Text(order.description, style = Body, color = surface.text)
                    Text(order.price, style = BodyBold, color = surface.text)
                    // The fsId modifier tags the button with the string resource for FullStory
                    // capture; the tap hands the whole order to the activity, which uses only its
                    // id.
                    LinkButton(
                        "View Receipt",
                        modifier = Modifier.fsId(stringResource(R.string.fs_orderhistory_historyitem_button_viewreceipt)),
                        onClick = { onViewReceipt(order) },
                    )
                }
                // A divider follows every row, including the last one.
                Divider(color = surface.separator)
            }
        }
    }
    // Emitted after the Column, so the loader lays over the content while isLoading is true.
    FullScreenLoader(state.isLoading)
}
