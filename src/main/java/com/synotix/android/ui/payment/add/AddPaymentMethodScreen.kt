/*
 * Draws the add-card screen from the view model's flows. The form shows name fields, then either
 * raw card fields or a button that opens Square's card entry, depending on the form's card kind.
 * Below come the billing address with tappable suggestions, a default checkbox and the add button.
 * Every edit goes back as a change function to onFormChanged or onCardChanged. A field's error
 * shows only once that field is marked submitted, so an untouched form shows none, and a
 * full-screen loader covers everything while the card is saved.
 */
package com.synotix.android.ui.payment.add

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.payment.list.`ComposableSingletons$PaymentMethodsScreenKt`
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.models.payment.CardFormUI
import com.synotix.util.payment.CreditCardValidator.AddressValidity
import com.synotix.util.payment.CreditCardValidator.DateValidity
import com.synotix.util.payment.CreditCardValidator.NumberValidity
import com.synotix.util.payment.CreditCardValidator.StandardValidity

@Composable
fun AddPaymentMethodScreen(viewModel: AddPaymentMethodViewModel) {
    val isLoading by viewModel.isLoading.collectAsState()
    Box(Modifier.fillMaxSize().padding(bottom = 0.dp)) {
        // The scrolling column holds both the top bar and the form, so a long form scrolls as one.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            TitleTopBar(stringResource(R.string.addpayment_title), viewModel::onBack)
            CardForm(viewModel, Modifier.padding(16.dp))
        }
        // Placed after the column in the Box, so it draws on top of the form.
        FullScreenLoader(isLoading)
    }
}

/** The card form with its billing address suggestions, the default choice and the add button. */
@Composable
fun CardForm(viewModel: AddPaymentMethodViewModel, modifier: Modifier = Modifier) {
    val form by viewModel.form.collectAsState()
    val suggestions by viewModel.suggestions.collectAsState()
    val isDefault by viewModel.isDefault.collectAsState()
    val hasLocation by viewModel.hasLocation.collectAsState()
    Column(modifier.fillMaxWidth()) {
        // This content appears, animated, only while hasLocation is false, that is while neither a
        // location nor an order is known.
        AnimatedVisibility(!hasLocation, content = `ComposableSingletons$PaymentMethodsScreenKt`.`lambda-2`)
        // Each name edit passes a copy of the form with the new value. The error stays hidden
        // until the field is submitted and is then turned into text by standardError.
        FormTextField(
            stringResource(R.string.addpayment_form_firstname_label), form.firstName.value, { v -> viewModel.onFormChanged { it.updateFirstName(v) } },
            stringResource(R.string.fs_addcard_field_firstname), error = form.firstName.error.takeIf { form.firstName.submitted }?.let(::standardError),
        )
        FormTextField(
            stringResource(R.string.addpayment_form_lastname_label), form.lastName.value, { v -> viewModel.onFormChanged { it.updateLastName(v) } },
            stringResource(R.string.fs_addcard_field_lastname), error = form.lastName.error.takeIf { form.lastName.submitted }?.let(::standardError),
        )
        // The card kind comes from the view model: RawCard for a typed-in card, TokenizedCard when
        // Square's SDK is required.
        when (val card = form.cardFormUI) {
            is CardFormUI.RawCard -> {
                // Empty and Invalid each map to a message; Valid, or a field not yet submitted,
                // gives null and shows no error.
                FormTextField(
                    stringResource(R.string.addpayment_form_number_label), card.number.value, { v -> viewModel.onCardChanged { it.updateNumber(v) } },
                    stringResource(R.string.fs_addcard_field_cardnumber), keyboardType = KeyboardType.Number,
                    error = when (card.number.error.takeIf { card.number.submitted }) {
                        NumberValidity.Empty -> stringResource(R.string.addpayment_number_error_empty)
                        NumberValidity.Invalid -> stringResource(R.string.addpayment_number_error_invalid)
                        else -> null
                    },
                )
                // The expiry field has three error cases, with Expired getting its own message.
                FormTextField(
                    stringResource(R.string.addpayment_form_expiration_label), card.expDate.value, { v -> viewModel.onCardChanged { it.updateExpirationDate(v) } },
                    stringResource(R.string.fs_addcard_field_expiration), placeholder = stringResource(R.string.addpayment_form_expiration_hint),
                    keyboardType = KeyboardType.Number,
                    error = when (card.expDate.error.takeIf { card.expDate.submitted }) {
                        DateValidity.Empty -> stringResource(R.string.addpayment_date_error_empty)
                        DateValidity.Invalid -> stringResource(R.string.addpayment_date_error_invalid)
                        DateValidity.Expired -> "The card has expired"
                        else -> null
                    },
                )
                // Only Empty and Invalid give a message for the security code.
                FormTextField(
                    stringResource(R.string.addpayment_form_cvc_label), card.cvc.value, { v -> viewModel.onCardChanged { it.updateCvc(v) } },
                    stringResource(R.string.fs_addcard_field_cvc), keyboardType = KeyboardType.Number,
                    error = when (card.cvc.error.takeIf { card.cvc.submitted }) {
                        StandardValidity.Empty -> stringResource(R.string.addpayment_cvc_error_empty)
                        StandardValidity.Invalid -> "Enter the 3 or 4 digit security code"
                        else -> null
                    },
                )
            }
            is CardFormUI.TokenizedCard -> {
                // Null until Square's entry returns a card.
                val entered = card.card
                // Shows the brand and last four digits once a card is entered, and the number
                // label before that; a tap asks the view model to open Square's entry.
                PrimaryButton(entered?.let { "${it.brand} ${it.lastFourDigits}" } ?: stringResource(R.string.addpayment_form_number_label), onClick = viewModel::onCardEntryClicked)
                // The empty-card message appears only after a submit with no card entered.
                if (entered == null && card.submitted) Text(stringResource(R.string.addpayment_tokenizedcard_error_empty), color = LocalThemeSurface.current.text)
            }
        }
        // Empty and NotSelected each have their own message; tapping a suggestion below fills the
        // address through the view model.
        FormTextField(
            stringResource(R.string.addpayment_form_address_label), form.address.value, { v -> viewModel.onFormChanged { it.updateAddress(v) } },
            stringResource(R.string.fs_addcard_field_address1), placeholder = stringResource(R.string.addpayment_form_address_hint),
            error = when (form.address.error.takeIf { form.address.submitted }) {
                AddressValidity.Empty -> stringResource(R.string.addpayment_billingaddress_error_invalid)
                AddressValidity.NotSelected -> stringResource(R.string.addpayment_billingaddress_error_notsuggestion)
                else -> null
            },
        )
        // The suggestions flow follows the form's changes. A tap fetches the chosen suggestion's
        // details and fills the form with them.
        suggestions.forEach { suggestion ->
            Text(
                suggestion.address.orEmpty(), style = Body, color = LocalThemeSurface.current.text,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.onSuggestionSelected(suggestion) }.padding(8.dp),
            )
        }
        // The fsId sits on the row, so it covers both the checkbox and its label.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fsId(stringResource(R.string.fs_addcard_button_setdefault))) {
            Checkbox(checked = isDefault, onCheckedChange = viewModel::onDefaultChanged)
            Text(stringResource(R.string.addpayment_default_label), style = Body, color = LocalThemeSurface.current.text)
        }
        // Always enabled: onSubmit marks every field submitted and validates the form before
        // anything is saved.
        PrimaryButton(
            stringResource(R.string.addpayment_button), Modifier.fillMaxWidth().fsId(stringResource(R.string.fs_addcard_button_add)),
            onClick = viewModel::onSubmit,
        )
    }
}

/**
 * Maps the shared validity to a short message; Valid gives null, which FormTextField shows as no
 * error.
 */
private fun standardError(error: StandardValidity) = when (error) {
    StandardValidity.Valid -> null
    StandardValidity.Empty -> "Required"
    StandardValidity.Invalid -> "Invalid"
}
