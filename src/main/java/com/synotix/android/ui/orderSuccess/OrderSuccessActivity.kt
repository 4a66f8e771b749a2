/*
 * Shows the order just placed and drives its follow-up actions. The activity composes
 * OrderSuccessScreen from OrderSuccessViewModel's flows, opens OrderReceiptActivity with the same
 * order id, and listens to checkedInEvents to launch SuccessMessage with the check-in
 * confirmation. Order details render only once the order has loaded, and CheckIn renders nothing
 * until the view model publishes check-in fields. Every user action is forwarded to a view-model
 * method; the composables keep no state beyond the scroll position.
 */
package com.synotix.android.ui.orderSuccess

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.extensions.collectWithLifecycle
import com.synotix.android.ui.orderConfirmation.SuccessMessage
import com.synotix.android.ui.receipt.OrderReceiptActivity
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.buttons.SecondaryButton
import com.synotix.android.ui.shared.formitems.ErrorText
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The order just placed (EXTRA_ORDER_ID): status, pickup details, prices, payments and its receipt;
 * the check-in where the order offers it, confirmed by SuccessMessage.
 */
@AndroidEntryPoint(ComponentActivity::class)
class OrderSuccessActivity : Hilt_OrderSuccessActivity() {
    companion object {
        /**
         * Read by OrderSuccessViewModel from its SavedStateHandle, which the activity's intent
         * extras fill; the id has to be put as a String.
         */
        const val EXTRA_ORDER_ID = "order_id"
        /**
         * A Boolean extra; when it is absent, the review prompt stays hidden.
         */
        const val EXTRA_SHOW_REVIEW_PROMPT = "show_review_prompt"
    }

    /**
     * Shared by the content and the event collector below, so both see the same order id and
     * check-in state.
     */
    private val viewModel: OrderSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                OrderSuccessScreen(viewModel, onDone = ::finish) {
                    // Passes the id on as it was received, a String, under the same "order_id" key
                    // name that OrderHistoryActivity uses for receipts.
                    startActivity(Intent(this, OrderReceiptActivity::class.java).putExtra(EXTRA_ORDER_ID, viewModel.orderId))
                }
            }
        }
        // Each check-in event is a (title, message) pair, and each one opens a single
        // SuccessMessage screen carrying that text.
        viewModel.checkedInEvents.collectWithLifecycle(this) { (title, message) ->
            startActivity(Intent(this, SuccessMessage::class.java).putExtra(SuccessMessage.EXTRA_TITLE, title).putExtra(SuccessMessage.EXTRA_MESSAGE, message))
        }
    }
}

@Composable
private fun OrderSuccessScreen(viewModel: OrderSuccessViewModel, onDone: () -> Unit, onReceipt: () -> Unit) {
    val order by viewModel.order.collectAsState()
    val showReview by viewModel.showReviewPrompt.collectAsState()
    // The whole page scrolls, since order details, check-in fields and buttons can be taller than
    // the screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The top bar's back action is the same as Done: it finishes the activity.
        TitleTopBar(stringResource(R.string.title_activity_order_success), onDone)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Image(painterResource(R.drawable.ic_order_success_check), contentDescription = null)
            Text("Thank you! Your order is placed.", style = DisplayMedium, color = LocalThemeSurface.current.text)
            // Number, status, refresh and summary appear only after the order load succeeds;
            // before that, only the header, any check-in and the buttons show.
            order?.let { placed ->
                Text("Order #${placed.orderNumber}", style = Body, color = LocalThemeSurface.current.text)
                // The status line is left out when the backend gave no status label.
                placed.status?.let { Text("Status: $it", style = Body, color = LocalThemeSurface.current.text) }
                // A refresh keeps the previous status if the new request fails or returns none.
                LinkButton("Refresh status", onClick = viewModel::onRefreshStatus)
                PlacedOrderSummary(placed)
            }
            CheckIn(viewModel)
            // Hidden once dismissed; the flag lives in the view model, so it stays hidden across
            // configuration changes.
            if (showReview) {
                Text("Enjoying your order? Tell us how we did.", style = Body, color = LocalThemeSurface.current.text)
                LinkButton("Not now", onClick = viewModel::onReviewPromptDismissed)
            }
            SecondaryButton("View receipt", Modifier.fillMaxWidth(), onClick = onReceipt)
            PrimaryButton("Done", Modifier.fillMaxWidth(), onClick = onDone)
        }
    }
}

@Composable
private fun CheckIn(viewModel: OrderSuccessViewModel) {
    // Returns early and draws nothing while the fields are null: before the order loads, when
    // check-in is not offered, and after a successful check-in.
    val fields = viewModel.checkInFields.collectAsState().value ?: return
    val values by viewModel.checkInValues.collectAsState()
    Text("Here to pick up? Check in and we'll bring your order out.", style = Body, color = LocalThemeSurface.current.text)
    fields.forEach { field ->
        val name = field.name.orEmpty()
        // The field name is the key into the values map and stands in as the label when none is
        // given; each keystroke writes back through the view model, which re-emits the map with
        // the new value.
        FormTextField(field.label ?: name, values[name].orEmpty(), { viewModel.onCheckInValueChanged(name, it) }, "ordersuccess-checkin-field-$name")
    }
    // Shows the validation or server error from the last attempt; it is cleared when a new attempt
    // passes validation.
    viewModel.checkInError.collectAsState().value?.let { ErrorText(it) }
    // Validation and the network call both happen in onCheckIn; a tap with a required field left
    // blank only sets the error.
    PrimaryButton("I'm here", Modifier.fillMaxWidth(), onClick = viewModel::onCheckIn)
}
