/*
 * Shows the confirmation screen after an account is deleted: a top bar with a back arrow and
 * title, a tinted checkmark with a message, and a full-width button pinned to the bottom. The
 * screen holds no state of its own. It reads nothing from DeleteAccountSuccessViewModel and only
 * hands it method references, so the back arrow calls onBackButtonClicked and the button calls
 * onPrimaryButtonClicked. Texts come from string resources, and colors and text styles come from
 * the app theme.
 */
package com.synotix.android.ui.navigation.tabs.accountdelete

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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fullstory.compose.fsUnmask
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.dividers.PrimaryButtonDivider
import com.synotix.android.ui.theme.Bob_black
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.Powder
import com.synotix.android.ui.theme.Red_700

@Composable
fun DeleteAccountSuccessScreen(
    deleteAccountSuccessViewModel: DeleteAccountSuccessViewModel
) {
    Box(modifier = Modifier.fsUnmask().fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Powder),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top bar comes first in the outer Column, so it spans the full width above the
            // padded content, which is inset 16dp on each side.
            EditPasswordSuccessTopBar(
                title = stringResource(id = R.string.delete_account_success_screen_top_bar_title),
                onBackButtonClick = deleteAccountSuccessViewModel::onBackButtonClicked
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SuccessImage()
                DeleteAccountSuccessMessage()
            }
            // A weight of 1f gives this spacer all height left over in the outer Column, which
            // pushes the divider and button to the bottom edge. Without it they would sit right
            // under the message.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButtonDivider()
            // The button is never disabled. Its 16dp padding sits outside the 44dp height, so it
            // takes 76dp of height in total.
            PrimaryButton(
                text = stringResource(id = R.string.delete_account_success_primary_button_message),
                enabled = true,
                onClick = deleteAccountSuccessViewModel::onPrimaryButtonClicked,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(44.dp),
            )
        }
    }
}

/**
 * Lays out a 60dp row: the back icon, a title whose weight fills the space between, and a 32dp
 * spacer on the right so the title slot has space reserved on both sides.
 */
@Composable
private fun EditPasswordSuccessTopBar(title: String, onBackButtonClick: () -> Unit) {
    // Padding comes last in the chain, so it only insets the children. The shadow and background
    // still cover the full 60dp-high, full-width row.
    Row(
        modifier = Modifier
            .shadow(4.dp)
            .fillMaxWidth()
            .background(Powder)
            .height(60.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click is wrapped in a lambda, so each tap calls whatever onBackButtonClick was
        // passed in.
        IconButton(
            onClick = { onBackButtonClick() },
            modifier = Modifier.size(24.dp)
        ) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Bob_black,
            textAlign = TextAlign.Center,
            style = HeadingSmall
        )
        // This spacer is the right-hand counterpart of the back icon, so the weighted title does
        // not reach the row's right edge.
        Spacer(modifier = Modifier.width(32.dp))
    }
}

/**
 * Unlike the other helpers here, this composable is public. Clip comes after padding, so the 4dp
 * rounding applies to the image area inside the 24dp top and bottom padding.
 */
@Composable
fun SuccessImage() {
    // The tint recolors every opaque pixel of the drawable to Red_700, whatever colors the
    // resource itself uses.
    Image(
        painter = painterResource(id = com.synotix.android.R.drawable.ic_success_checkmark_outlined),
        contentDescription = "Success CheckMark", // Content description for accessibility
        modifier = Modifier
            .padding(top = 24.dp, bottom = 24.dp)
            .clip(RoundedCornerShape(4.dp)),
        colorFilter = ColorFilter.tint(Red_700)
    )
}

/**
 * Shows the centered subtitle under the checkmark with 8dp below it, before the weighted spacer
 * takes the remaining height.
 */
@Composable
private fun DeleteAccountSuccessMessage() {
    Text(
        text = stringResource(id = R.string.delete_account_success_screen_subtitle_message),
        modifier = Modifier.padding(bottom = 8.dp),
        color = Bob_black,
        textAlign = TextAlign.Center,
        style = DisplayMedium
    )
}
