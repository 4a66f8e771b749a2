/*
 * Draws the checkout form from CheckoutViewModel's state flows and sends every edit back to it as
 * a call, so each section collects only the flows it needs and recomposes when they change.
 * CheckoutScreen stacks three layers in one Box: the scrolling sections above a pinned bottom
 * button, then a full-screen loader, then a dimmed scrim with the verification sheet at the bottom
 * while the customer info controller holds a verification. Sections hide themselves based on order
 * data. Prices wait for a loaded order, vehicle fields need a curbside service type, the tip row
 * follows the order and the selected payment processor, and delivery choices need a delivery
 * order.
 */
package com.synotix.android.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.checkout.customer.VerificationSheet
import com.synotix.android.ui.checkout.payments.CheckoutPayments
import com.synotix.android.ui.checkout.payments.CheckoutPaymentsController
import com.synotix.android.ui.checkout.ui.BottomButton
import com.synotix.android.ui.payment.add.AddPaymentMethodViewModel
import com.synotix.android.ui.payment.add.CardForm
import com.synotix.android.ui.payment.list.PaymentMethodsViewModel
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.SecondaryButton
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.models.payment.PayProcPayment
import kotlin.math.roundToInt

/** Checkout: the order's prices, contact and vehicle info, tip, instructions, the payment, place order. */
@Composable
fun CheckoutScreen(
    checkoutViewModel: CheckoutViewModel,
    addPaymentMethodViewModel: AddPaymentMethodViewModel,
    paymentMethodsViewModel: PaymentMethodsViewModel,
) {
    // Either view model being busy shows the same single loader, so adding a card looks the same
    // as loading or placing the order.
    val isLoading by checkoutViewModel.isLoading.collectAsState()
    val addingCard by addPaymentMethodViewModel.isLoading.collectAsState()
    // Children of this Box are drawn in order, so the loader and then the verification sheet sit
    // above the form.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TitleTopBar(stringResource(R.string.title_activity_checkout), checkoutViewModel::onEditCart)
            // The weight takes all the height left after the top bar. That keeps BottomButton on
            // screen while only this column scrolls.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Prices(checkoutViewModel)
                ContactInfo(checkoutViewModel)
                Tips(checkoutViewModel)
                Instructions(checkoutViewModel)
                // The payments controller is created only after the first order load, so the
                // payment section appears only once that load has run.
                checkoutViewModel.paymentsController.collectAsState().value?.let { Payments(it, checkoutViewModel, addPaymentMethodViewModel) }
            }
            BottomButton(checkoutViewModel)
        }
        FullScreenLoader(isLoading || addingCard)
        // The sheet stays up as long as verification holds a controller. Tapping the scrim or the
        // sheet's own dismiss calls dismissVerification on the customer info controller.
        checkoutViewModel.customerInfoController.verification.collectAsState().value?.let { controller ->
            val dismiss = checkoutViewModel.customerInfoController::dismissVerification
            // matchParentSize sizes the scrim to the Box without changing the Box's own measured
            // size.
            Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.4f)).clickable(onClick = dismiss))
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(LocalThemeSurface.current.background)) {
                VerificationSheet(controller, dismiss)
            }
        }
    }
}

@Composable
private fun Heading(text: String) = Text(text, style = HeadingSmall, color = LocalThemeSurface.current.text)

/**
 * The label takes all the free width, so every value lines up at the right edge.
 */
@Composable
private fun Line(label: String, value: String) = Row(Modifier.fillMaxWidth()) {
    Text(label, Modifier.weight(1f), style = Body, color = LocalThemeSurface.current.text)
    Text(value, style = BodyBold, color = LocalThemeSurface.current.text)
}

@Composable
private fun Prices(viewModel: CheckoutViewModel) {
    // Nothing is drawn until an order with charges has loaded.
    val charges = viewModel.order.collectAsState().value?.order?.charges ?: return
    val tipCents by viewModel.tipCents.collectAsState()
    val prices = LocalPriceFormatter.current
    Line("Subtotal", prices.asPrice(charges.subtotalCents))
    // Discount and delivery lines appear only for amounts above zero, and a null amount counts as
    // zero.
    if ((charges.discountCents ?: 0) > 0) Line("Discount", "-" + prices.asPrice(charges.discountCents))
    Line("Tax", prices.asPrice(charges.taxCents))
    if ((charges.deliveryCents ?: 0) > 0) Line("Delivery", prices.asPrice(charges.deliveryCents))
    Line("Tip", prices.asPrice(tipCents))
    // The total swaps the tip already on the order for the one chosen here. A total of 2500 with
    // an order tip of 300 and a chosen tip of 400 gives 2600. Null server amounts count as zero.
    Line("Total", prices.asPrice((charges.totalCents ?: 0) - (charges.tipCents ?: 0) + tipCents))
}

@Composable
private fun ContactInfo(viewModel: CheckoutViewModel) {
    val loggedIn by viewModel.isLoggedIn.collectAsState()
    val form by viewModel.customerInfoController.form.collectAsState()
    val contact = viewModel.customerInfoController
    Heading("Contact info")
    if (!loggedIn) {
        LinkButton("Sign up or sign in", Modifier.fsId(stringResource(R.string.fs_checkout_button_signupsignin)), onClick = viewModel::onSignIn)
    }
    // A field's error shows only after the form has marked it submitted and its error state is
    // anything other than the one named Valid, including no state at all. Each edit is passed to
    // the controller's update as a change to the current form.
    FormTextField(
        "First name", form.firstName.value, { v -> contact.update { it.updateFirstName(v) } }, stringResource(R.string.fs_checkout_contact_field_firstname),
        error = "Enter your first name".takeIf { form.firstName.submitted && form.firstName.error?.name != "Valid" },
    )
    FormTextField(
        "Last name", form.lastName.value, { v -> contact.update { it.updateLastName(v) } }, stringResource(R.string.fs_checkout_contact_field_lastname),
        error = "Enter your last name".takeIf { form.lastName.submitted && form.lastName.error?.name != "Valid" },
    )
    FormTextField(
        "Email", form.email.value, { v -> contact.update { it.updateEmail(v) } }, stringResource(R.string.fs_checkout_contact_field_email),
        keyboardType = KeyboardType.Email,
        error = stringResource(R.string.checkout_email_error_invalid).takeIf { form.email.submitted && form.email.error?.name != "Valid" },
    )
    // Only digits reach the form, so typing (555) 123-4567 stores 5551234567.
    FormTextField(
        "Phone", form.phoneNumber.value, { v -> contact.update { it.updatePhoneNumber(v.filter(Char::isDigit)) } }, stringResource(R.string.fs_checkout_contact_field_phone),
        keyboardType = KeyboardType.Phone,
        error = stringResource(R.string.checkout_phone_error_invalid).takeIf { form.phoneNumber.submitted && form.phoneNumber.error?.name != "Valid" },
    )
    // The curbside test ignores case and matches anywhere in the service type. onPlaceOrder
    // applies the same test before it validates the vehicle form.
    if (viewModel.order.collectAsState().value?.order?.serviceType?.contains("curbside", ignoreCase = true) == true) VehicleInfo(viewModel)
}

@Composable
private fun VehicleInfo(viewModel: CheckoutViewModel) {
    val vehicle = viewModel.vehicleInfoController
    val form by vehicle.form.collectAsState()
    Heading("Vehicle")
    FormTextField("Make", form.make.value, { v -> vehicle.update { it.updateMake(v) } }, stringResource(R.string.fs_checkout_vehicle_field_make))
    FormTextField("Model", form.model.value, { v -> vehicle.update { it.updateModel(v) } }, stringResource(R.string.fs_checkout_vehicle_field_model))
    FormTextField("Color", form.color.value, { v -> vehicle.update { it.updateColor(v) } }, stringResource(R.string.fs_checkout_vehicle_field_color))
    FormTextField(
        "License plate", form.licensePlate.value, { v -> vehicle.update { it.updateLicensePlate(v) } },
        stringResource(R.string.fs_checkout_vehicle_field_license_plate),
    )
}

@Composable
private fun Tips(viewModel: CheckoutViewModel) {
    // The selected choice's processor is read through two nested state flows, so this recomposes
    // when either the controller or its selection changes.
    val payProc = viewModel.paymentsController.collectAsState().value?.selected?.collectAsState()?.value?.payProc
    val tip by viewModel.tip.collectAsState()
    // Only an explicit false from the order or the processor hides the tip row. A missing order,
    // selection or flag leaves it shown. All flows are collected before this return, so the
    // section comes back when any of them changes.
    if (viewModel.order.collectAsState().value?.order?.allowTip == false || payProc?.isTipAllowed == false) return
    // The typed custom amount stays as local text and reaches the view model only through Apply.
    var custom by remember { mutableStateOf("") }
    Heading("Tip")
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        viewModel.tipPercents.forEach { percent ->
            val value = TipValue.PresetPercentTipValue(percent)
            // Tapping the preset that is already chosen clears the tip (null, zero cents). Tapping
            // a different preset replaces it.
            TipChoice("$percent%", tip == value, R.string.fs_tipview_button_settip) { viewModel.onTipSelected(if (tip == value) null else value) }
        }
        // Choosing Custom sets the tip to zero cents until Apply sends an amount, because
        // customCents defaults to 0.
        TipChoice("Custom", tip == TipValue.CustomTipValue, R.string.fs_tipview_button_settipcustom) { viewModel.onTipSelected(TipValue.CustomTipValue) }
    }
    if (tip == TipValue.CustomTipValue) {
        FormTextField("Tip amount", custom, { custom = it }, stringResource(R.string.fs_checkout_customtip_field_tip), keyboardType = KeyboardType.Decimal)
        SecondaryButton("Apply", Modifier.fsId(stringResource(R.string.fs_checkout_customtip_button_apply))) {
            // Commas become dots and the amount is rounded to cents, so 4,50 gives 450. Text that
            // does not parse applies 0.
            viewModel.onTipSelected(TipValue.CustomTipValue, ((custom.replace(',', '.').toDoubleOrNull() ?: 0.0) * 100).roundToInt())
        }
    }
}

/** One of the four tip choices, a quarter of the row: the radio button above its label. */
@Composable
private fun RowScope.TipChoice(label: String, selected: Boolean, fsId: Int, onClick: () -> Unit) = Column(
    Modifier.weight(1f).clickable(onClick = onClick).fsId(stringResource(fsId)), horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The radio button gets the same handler as the column, so a tap on either one selects the
    // choice.
    RadioButton(selected = selected, onClick = onClick)
    Text(label, style = Body, color = LocalThemeSurface.current.text)
}

@Composable
private fun Instructions(viewModel: CheckoutViewModel) {
    val texts by viewModel.texts.collectAsState()
    val text by viewModel.specialInstructions.collectAsState()
    val utensils by viewModel.includeUtensils.collectAsState()
    val handToMe by viewModel.isHandToMe.collectAsState()
    val order = viewModel.order.collectAsState().value?.order
    // Only an explicit true from the order hides the field, so it is shown before the order loads.
    if (order?.disableSpecialInstructions != true) {
        // Tenant texts replace the default title and placeholder when they are present.
        FormTextField(
            texts.first ?: "Special instructions", text, viewModel::onSpecialInstructionsChanged,
            stringResource(R.string.fs_checkout_instructions_field_specialinstructions),
            placeholder = texts.second ?: stringResource(R.string.special_instructions_placeholder),
        )
    }
    // The utensils choice is always shown. Its value stays in the view model until updateOrder
    // sends it.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = utensils, onCheckedChange = viewModel::onIncludeUtensilsChanged)
        Text(texts.third ?: "Please include utensils", style = Body, color = LocalThemeSurface.current.text)
    }
    // Delivery choices appear only for delivery orders. This matches updateOrder, which sends no
    // delivery instructions otherwise.
    if (order?.isDelivery == true) {
        Row(Modifier.fsId(stringResource(R.string.fs_checkout_instructions_picker_deliveryinstructions)), verticalAlignment = Alignment.CenterVertically) {
            // These radios keep no local state. They follow isHandToMe, which the view model reads
            // from a use case, and a click only asks the view model to save the new value.
            RadioButton(selected = handToMe, onClick = { viewModel.onHandToMeChanged(true) })
            Text("Hand it to me", style = Body, color = LocalThemeSurface.current.text)
            RadioButton(selected = !handToMe, onClick = { viewModel.onHandToMeChanged(false) })
            Text("Leave it at my door", style = Body, color = LocalThemeSurface.current.text)
        }
    }
}

@Composable
private fun Payments(controller: CheckoutPaymentsController, viewModel: CheckoutViewModel, addPaymentMethodViewModel: AddPaymentMethodViewModel) {
    Heading("Payment")
    // CheckoutPayments draws the choices and calls this slot for each one to get its extra
    // content. Saved cards get a link to manage them, and the card entry choice gets the new card
    // form.
    CheckoutPayments(controller) { choice ->
        when (val payment = choice.payment) {
            is PayProcPayment.SavedCard -> LinkButton(
                "Manage cards", Modifier.fsId(stringResource(R.string.fs_checkout_payment_button_changepaymentmethod)), onClick = viewModel::onEditPaymentMethod,
            )
            is PayProcPayment.PaymentEntry -> CardForm(addPaymentMethodViewModel)
            // A choice with no payment gets no extra content.
            null -> Unit
        }
    }
}
