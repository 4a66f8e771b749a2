/*
 * Shows the confirmation screen after a password email is sent and hands every user action to
 * EmailSentViewModel instead of handling it locally. Two view-model states drive the loading
 * overlay and the resend toast, so changes to either recompose the screen. The optional flow only
 * picks the top-bar title. The email string is both shown in the instructions and passed back when
 * the user asks to resend. Small private composables split the layout into top bar, image, texts
 * and link buttons.
 */
package com.synotix.android.ui.password.emailSent

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fullstory.compose.fsMask
import com.fullstory.compose.fsUnmask
import com.synotix.android.R
import com.synotix.android.ui.password.EditPasswordFlow
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.dividers.PrimaryButtonDivider
import com.synotix.android.ui.shared.icons.AppIcons
import com.synotix.android.ui.shared.icons.Icon
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.toastmessage.ToastMessage
import com.synotix.android.ui.theme.Bob_black
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.Emerald_700
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.Neutral_900
import com.synotix.android.ui.theme.Powder
import com.synotix.android.ui.theme.Red_700

@Composable
fun EmailSentScreen(
    emailSentViewModel: EmailSentViewModel,
    flow: EditPasswordFlow? = null,
    email: String = "",
) {
    // collectAsState turns each view-model state into Compose state, and the `by` delegates read
    // it, so every new value triggers a recomposition of this screen.
    val isLoading by emailSentViewModel.isLoading().collectAsState()
    val shouldShowToast by emailSentViewModel.shouldShowToast.collectAsState()
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fsUnmask()
            .fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(Powder)
        ) {
            // A null flow, which is the default, falls through to the else branch and gets the
            // generic title. For example, ChangePassword picks the change-password message.
            val topBarMessage =
                when (flow) {
                    EditPasswordFlow.ForgotPassword ->
                        stringResource(id = R.string.forgot_password_screen_top_bar_message)

                    EditPasswordFlow.ChangePassword ->
                        stringResource(id = R.string.change_password_screen_top_bar_message)

                    else ->
                        stringResource(id = R.string.email_sent_screen_top_bar_message)
                }
            EmailSentTopBar(
                topBarMessage,
                onBackButtonClick = emailSentViewModel::onBackButtonClicked
            )
            // Children of a Box are drawn in order, so the loader covers the messages and buttons,
            // and the toast is drawn on top of both.
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    SuccessImage()
                    EmailSentMessage()
                    InstructionsMessage(email)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                    ) {
                        ChangeEmailButton(onClick = emailSentViewModel::onChangeEmailClicked)
                        // The lambda captures the same email shown in the instructions, so a
                        // resend targets that address. With the default argument, the view model
                        // receives an empty string.
                        ResendEmailButton(onClick = { emailSentViewModel.onResendEmailClicked(email) })
                    }
                }
                // Crossfade animates between the true and false loading states. FullScreenLoader
                // receives the crossfading value `it` rather than isLoading, so the outgoing state
                // still renders while the transition runs.
                Crossfade(targetState = isLoading) {
                    FullScreenLoader(isLoading = it)
                }
                // Visibility comes from shouldShowToast, and dismissal is reported through
                // closeToast, so this screen keeps no toast flag of its own.
                ToastMessage(
                    shouldShowToast,
                    stringResource(id = R.string.email_sent_screen_resend_successful__message),
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 16.dp)
                ) { emailSentViewModel.closeToast() }
            }
            // A weighted spacer in the Column takes all leftover height, which pins the divider
            // and primary button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButtonDivider()
            PrimaryButton(
                text = stringResource(id = R.string.email_sent_screen_primary_button_text),
                onClick = emailSentViewModel::onPrimaryButtonClicked,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(44.dp)
            )
        }
    }
}

/**
 * The back button sits on the left and the title takes the remaining width. The trailing
 * fixed-width spacer balances the button so the centred title stays roughly centred on the bar.
 */
@Composable
private fun EmailSentTopBar(title: String, onBackButtonClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .shadow(4.dp)
            .fillMaxWidth()
            .background(Powder)
            .height(60.dp)
            .padding(horizontal = 16.dp)
    ) {
        // The icon button is sized to 24dp. This is narrower than the 32dp spacer on the opposite
        // side.
        IconButton(
            onClick = { onBackButtonClick() },
            modifier = Modifier
                .size(24.dp),
            content = { Icon(icon = AppIcons.CaretLeft, contentDescription = "Back Caret") }
        )
        Text(
            text = title,
            style = HeadingSmall,
            color = Bob_black,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
        )
        Spacer(
            modifier = Modifier
                .width(32.dp)
        )
    }
}

/**
 * Draws the success check mark. The 108dp top padding pushes it well below the top bar, and the
 * 24dp bottom padding separates it from the title message.
 */
@Composable
fun SuccessImage() {
    Image(
        painter = painterResource(
            id = R.drawable.ic_success_checkmark_outlined
        ),
        contentDescription = "Success CheckMark",
        modifier = Modifier
            .padding(top = 108.dp, bottom = 24.dp)
            .clip(RoundedCornerShape(4.dp)),
    )
}

@Composable
private fun EmailSentMessage() {
    Text(
        text = stringResource(R.string.email_sent_screen_title_message),
        style = DisplayMedium,
        color = Bob_black,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(bottom = 8.dp)
    )
}

/**
 * The email is passed as the format argument of the instruction string resource. fsMask marks this
 * text for masking in FullStory capture, while the root Box is unmasked.
 */
@Composable
private fun InstructionsMessage(email: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
    ) {
        Text(
            text = stringResource(R.string.email_sent_screen_instructions_message, email),
            style = Caption,
            color = Neutral_900,
            textAlign = TextAlign.Center,
            modifier = Modifier.fsMask()
        )
    }
}

/**
 * Forwards the click unchanged. It differs from ResendEmailButton only in label and colour.
 */
@Composable
private fun ChangeEmailButton(onClick: () -> Unit) {
    LinkButton(
        buttonName = stringResource(id = R.string.email_sent_screen_change_email_button),
        color = Red_700,
        onClick = onClick
    )
}

/**
 * Forwards the click unchanged. The caller supplies the email through its lambda.
 */
@Composable
private fun ResendEmailButton(onClick: () -> Unit) {
    LinkButton(
        buttonName = stringResource(id = R.string.email_sent_screen_resend_email_button),
        color = Emerald_700,
        onClick = onClick
    )
}
