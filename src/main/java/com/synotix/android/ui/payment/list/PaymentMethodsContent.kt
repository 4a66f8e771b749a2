/*
 * Draws the saved-card screen from the view model's state flows: one row per card with a delete
 * link, a Google Pay radio row only when the device check passed, the add button, and a bottom
 * panel over the list while a delete confirmation is pending. Taps go back to the view model,
 * which updates its flows and so redraws this screen. Deleting takes two steps: the link opens the
 * sheet, and the sheet's button confirms.
 */
package com.synotix.android.ui.payment.list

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
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.payment.model.CreditCardUIBuilder
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.buttons.SecondaryButton
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.DisplayTiny
import com.synotix.android.ui.theme.LocalThemeSurface

/** The account's saved cards, each with delete, Google Pay when the device has it, and add. */
@Composable
fun PaymentMethodsContent(viewModel: PaymentMethodsViewModel, onBack: () -> Unit, onAdd: () -> Unit) {
    val cards by viewModel.cards.collectAsState()
    val sheet by viewModel.sheet.collectAsState()
    val googlePayAvailable by viewModel.isGooglePayAvailable.collectAsState()
    val googlePaySelected by viewModel.isGooglePaySelected.collectAsState()
    // A new builder is made on each composition from the current resources; it turns each
    // CreditCard into the texts shown in its row.
    val builder = CreditCardUIBuilder(LocalContext.current.resources)
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            TitleTopBar(stringResource(R.string.payment_methods_top_bar_label), onBack)
            // The delete link only opens the confirmation sheet; nothing is removed until that
            // sheet's confirm button is pressed.
            cards.forEach { card ->
                val ui = builder.from(card)
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("${ui.ccType} ${ui.lastFourDigits}", style = BodyBold, color = LocalThemeSurface.current.text)
                        if (ui.isDefault) Text(stringResource(R.string.payment_methods_card_item_default_label), style = Body, color = LocalThemeSurface.current.textSubdued)
                    }
                    LinkButton(
                        stringResource(R.string.payment_methods_card_item_delete_label),
                        Modifier.fsId(stringResource(R.string.fs_managecards_button_deletepaymentmethod)),
                    ) { viewModel.onDeleteClicked(card) }
                }
            }
            if (googlePayAvailable) {
                // clickable comes before padding, so the padded area is tappable too. Both the row
                // and the radio send the opposite of the value collected for this composition.
                Row(Modifier.fillMaxWidth().clickable { viewModel.onGooglePaySelected(!googlePaySelected) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = googlePaySelected, onClick = { viewModel.onGooglePaySelected(!googlePaySelected) })
                    `ComposableSingletons$PaymentMethodsScreenKt`.`lambda-4`(this)
                }
            }
            PrimaryButton(
                stringResource(R.string.payment_methods_add_payment_label),
                Modifier.fillMaxWidth().padding(16.dp).fsId(stringResource(R.string.fs_managecards_button_addpaymentmethod)),
                onClick = onAdd,
            )
        }
        // Drawn after the scrolling column in the same Box, so the panel lies on top of the list,
        // pinned to the bottom.
        if (sheet != PaymentMethodsViewModel.PaymentSheetState.Hidden) {
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(LocalThemeSurface.current.background).padding(16.dp)) {
                `ComposableSingletons$PaymentMethodsScreenKt`.`lambda-1`(this, sheet)
            }
        }
    }
}

/** The bottom sheet's content for its state: the delete confirmation. */
@Composable
fun SheetContent(state: PaymentMethodsViewModel.PaymentSheetState) {
    // Any other state, including Hidden, draws nothing. The confirm and cancel actions come from
    // the view model, carried inside the state.
    if (state !is PaymentMethodsViewModel.PaymentSheetState.DeleteCard) return
    Column {
    Text(stringResource(R.string.paymentlist_deleteconfirmation_title), style = DisplayTiny, color = LocalThemeSurface.current.text)
    Text(stringResource(R.string.paymentlist_deleteconfirmation_body), style = Body, color = LocalThemeSurface.current.text)
    // onConfirm hides the sheet and starts the delete of the card captured when the link was
    // tapped.
    PrimaryButton(stringResource(R.string.paymentlist_deleteconfirmation_button), Modifier.fillMaxWidth(), onClick = state.onConfirm)
    SecondaryButton("Cancel", Modifier.fillMaxWidth(), onClick = state.onCancel)
    }
}
