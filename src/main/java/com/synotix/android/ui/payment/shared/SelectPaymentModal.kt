/*
 * Shows a picker of the user's saved cards, driven by a QrPaymentsController. The modal collects
 * the controller's added cards and current selection as Compose state and groups the cards into
 * titled sections. PaymentListSection turns each CreditCard into a PaymentCardUi and draws it as a
 * CardItem row. A tap is sent back through onCreditCardSelect, so the checked row changes only
 * when the controller's selectedCard emits a new value. The top bar's close calls
 * onResetUserSelection and Save calls onSaveClicked, each before onClose.
 */
package com.synotix.android.ui.payment.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.checkout.payments.QrPaymentsController
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.shared.sheet.QuarterSheetTopBar
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.DisplayTiny
import com.synotix.android.ui.theme.Rounded
import com.synotix.models.payment.CreditCard
import com.synotix.models.payment.PaymentCardUi

@Composable
fun SelectPaymentModal(
    qrPaymentsController: QrPaymentsController,
    onClose: () -> Unit
) {
    // Each emission from either flow recomposes the modal. If selectedCard is null, no row
    // compares equal to it, so every radio button shows as unselected.
    val list by qrPaymentsController.addedCards.collectAsState()
    val selectedCard by qrPaymentsController.selectedCard.collectAsState()
    // Titled card groups; groups without any cards are dropped
    val sections = remember(list) {
        // Only one group is defined: cards whose isGiftCard is false. The result is recomputed
        // only when list changes. For example, two credit cards and one gift card give one section
        // of two cards. A list holding only gift cards gives no sections, leaving just the two
        // buttons.
        listOf(
            "Credit Cards" to { card: CreditCard -> !card.isGiftCard },
        )
            .map { (title, filter) -> title to list.filter(filter) }
            .filter { (_, paymentList) -> paymentList.isNotEmpty() }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Closing from the top bar calls onResetUserSelection and then onClose; onSaveClicked is
        // not called on this path.
        QuarterSheetTopBar("Payment type") {
            qrPaymentsController.onResetUserSelection()
            onClose()
        }
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(22.dp))

            sections.forEachIndexed { index, (header, paymentList) ->
                PaymentListSection(header, paymentList, selectedCard) {
                    qrPaymentsController.onCreditCardSelect(it)
                }

                // A separator goes only between sections, never after the last, so with a single
                // section none is drawn.
                if (index < sections.lastIndex) {
                    Spacer(modifier = Modifier.height(22.dp))
                    Divider(color = LocalThemeSurface.current.separator)
                    Spacer(modifier = Modifier.height(22.dp))
                }
            }

            LinkButton(
                "+ Pay with a new card",
                onClick = qrPaymentsController::onAddPaymentButtonClicked
            )
            // onSaveClicked runs before onClose. The modal itself does not check whether a card is
            // selected before saving.
            PrimaryButton(
                "Save",
                onClick = {
                    qrPaymentsController.onSaveClicked()
                    onClose()
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun PaymentListSection(
    header: String,
    paymentList: List<CreditCard>,
    paymentSelection: CreditCard?,
    onPaymentSelected: (CreditCard) -> Unit
) {
    val resources = LocalContext.current.resources
    val formatter = LocalPriceFormatter.current
    // remember has no keys, so the builder keeps the resources and formatter read on first
    // composition, even if those locals change later.
    val builder = remember {
        PaymentCardUiBuilder(resources, formatter)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            header,
            color = LocalThemeSurface.current.text,
            style = DisplayTiny
        )
        paymentList.forEach {
            // isSelected relies on CreditCard equality with the controller's selection, not on
            // identity of the UI model.
            CardItem(
                builder.fromCreditCard(it),
                isSelected = paymentSelection == it
            ) {
                // The original CreditCard is passed up, not the PaymentCardUi built for display.
                onPaymentSelected(it)
            }
        }
    }
}

@Composable
fun CardItem(ui: PaymentCardUi, isSelected: Boolean, onClick: () -> Unit) {
    // Clipping before clickable keeps the touch feedback inside the Rounded shape. The radio
    // button shares the same onClick, so tapping the row or the button has the same effect.
    Row(
        modifier = Modifier
            .clip(Rounded)
            .clickable(onClick = onClick)
            .padding(horizontal = 1.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative for accessibility.
        Icon(painterResource(ui.iconRes), null, tint = LocalThemeSurface.current.textSubdued)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                ui.title,
                color = LocalThemeSurface.current.textSubdued,
                style = BodyBold
            )
            // When the subtitle is null its line is left out, and the title alone sits beside the
            // icon.
            ui.subtitle?.let {
                Text(
                    it,
                    color = LocalThemeSurface.current.textSubdued,
                    style = BodyBold
                )
            }
        }
        // The weighted spacer takes all leftover width, pushing the radio button to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalThemeSurface.current.accent,
                unselectedColor = LocalThemeSurface.current.separator
            )
        )
    }
}
