package com.synotix.android.ui.checkout.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.synotix.android.ui.payment.shared.PaymentCardUiBuilder
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.models.payment.PayProcPayment

/**
 * The ways to pay of [controller], one to choose: saved cards (a gift card with its balance), entry
 * forms and cardless processors. The chosen entry form's fields (a gift card's number and PIN) show
 * below it; [selectedExtra] adds what the host shows under the chosen saved card or new card.
 */
@Composable
fun CheckoutPayments(
    controller: CheckoutPaymentsController,
    selectedExtra: @Composable (CheckoutPaymentsController.Choice) -> Unit = {},
) {
    val choices by controller.choices.collectAsState()
    val selected by controller.selected.collectAsState()
    val fields by controller.fields.collectAsState()
    val builder = PaymentCardUiBuilder(LocalContext.current.resources, LocalPriceFormatter.current)
    choices.forEach { choice ->
        val label = when (val payment = choice.payment) {
            is PayProcPayment.SavedCard -> builder.fromCreditCard(payment.card).let { ui -> listOfNotNull(ui.title, ui.subtitle).joinToString(" ") }
            is PayProcPayment.PaymentEntry -> if (payment.isCreditCard) "New card" else choice.payProc.label
            null -> choice.payProc.label
        }
        Row(Modifier.fillMaxWidth().clickable { controller.select(choice) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = choice == selected, onClick = { controller.select(choice) })
            Text(label, Modifier.weight(1f), style = Body, color = LocalThemeSurface.current.text)
        }
        if (choice != selected) return@forEach
        val payment = choice.payment
        if (payment is PayProcPayment.PaymentEntry && !payment.isCreditCard) payment.fields.forEach { field ->
            FormTextField(
                field.label ?: field.name.value, fields[field.name.value].orEmpty(), { controller.onFieldChanged(field.name.value, it) },
                "checkout-payment-field-${field.name.value}", keyboardType = KeyboardType.Number,
            )
        } else selectedExtra(choice)
    }
}
