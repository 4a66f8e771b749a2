/*
 * Draws the PIN entry for one verification request as a stateless form: every value comes in as a
 * parameter and every action goes out through a callback. Texts switch between phone and email
 * wording on the request's field. The submit button is enabled only when the PIN has exactly
 * VerificationController.PIN_LENGTH characters, which works together with the controller cutting
 * input to that length.
 */
package com.synotix.android.ui.verification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.models.user.VerifyField
import com.synotix.models.user.VerifyRequest

/** The PIN entry of a verification: where the PIN went, the PIN field, submit, resend, change. */
@Composable
fun VerificationBody(
    verifyRequest: VerifyRequest,
    pinCode: String,
    onPinCodeChanged: (String) -> Unit,
    showPinError: Boolean,
    onSubmitClicked: () -> Unit,
    onResendClicked: () -> Unit,
    onChangeValueClicked: () -> Unit,
) {
    // Any field other than Phone gets the email wording, both in the title and on the change
    // button.
    val isPhone = verifyRequest.field == VerifyField.Phone
    Column(Modifier.padding(16.dp)) {
        Text(
            stringResource(if (isPhone) R.string.verification_screen__phone_title_message else R.string.verification_screen_title_message),
            style = DisplayMedium,
            color = LocalThemeSurface.current.text,
        )
        // The instructions embed the address or number the PIN was sent to, taken straight from
        // the request's value.
        Text(stringResource(R.string.verification_screen_instructions_message, verifyRequest.value), style = Body, color = LocalThemeSurface.current.textSubdued)
        // NumberPassword brings up a digit keyboard and masks the entry. The error text shows only
        // while showPinError is true, and the controller clears that flag on every edit.
        FormTextField(
            title = stringResource(R.string.registration_screen_enter_pincode_label),
            value = pinCode,
            onValueChange = onPinCodeChanged,
            fsId = "verification_field_pin",
            keyboardType = KeyboardType.NumberPassword,
            error = if (showPinError) stringResource(R.string.verification_screen_incorrect_pin_error) else null,
        )
        // With PIN_LENGTH at 6, five digits leave the button disabled and the sixth enables it.
        // Because input is capped at six digits, exactly six is the only state in which the button
        // is enabled.
        PrimaryButton(
            text = stringResource(R.string.verification_screen_primary_button),
            enabled = pinCode.length == VerificationController.PIN_LENGTH,
            onClick = onSubmitClicked,
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
        )
        // Resend and change sit side by side. Change hands off to onChangeValueClicked, which in
        // the view model ends this screen in favour of account editing.
        Row {
            LinkButton(stringResource(R.string.verification_screen_resend_buttons), onClick = onResendClicked)
            LinkButton(
                stringResource(if (isPhone) R.string.verification_screen_change_phone_button else R.string.verification_screen_change_email_button),
                onClick = onChangeValueClicked,
            )
        }
    }
}
