/*
 * Renders the home tab from HomeViewModel's single state. Inside a lazy list are a greeting row
 * with sign in for guests, an optional last-order card, one card per content item and the
 * start-order button under the selected location's name. Two dialogs sit outside the list. One is
 * the tenant pop-up, closed through dismissPopUp. The other is the verification prompt, which
 * closes only when the user chooses to verify or to log out.
 */
package com.synotix.android.ui.navigation.tabs.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.shared.ThemeImage
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.buttons.TertiaryButton
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.DisplayMediumSmall
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Rounded
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import com.synotix.android.ui.verification.VerificationActivity

/**
 * The home tab: greeting, the tenant's content, the last order and the start-order action. A
 * signed-in user with something left to verify is asked to verify it or to log out.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel, onStartOrder: () -> Unit, onSignIn: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val surface = LocalThemeSurface.current
    // Each section is a lazy item spaced 16dp apart, so content cards are composed only as they
    // scroll into view.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(surface.background).padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(state.greeting, modifier = Modifier.weight(1f), color = surface.text, style = DisplayMediumSmall)
                if (!state.isLoggedIn) {
                    LinkButton(buttonName = stringResource(R.string.home_top_bar_signIn_label), onClick = onSignIn)
                }
            }
        }
        // The card is left out while lastOrder is null, which it is until a signed-in refresh
        // finds an order.
        state.lastOrder?.let { order ->
            item {
                ThemeSurface(SurfaceName.Card) {
                    val card = LocalThemeSurface.current
                    Column(Modifier.fillMaxWidth().background(card.background, Rounded).padding(16.dp)) {
                        Text(stringResource(R.string.home_screen_last_order_message), color = card.textSubdued, style = Caption)
                        Text(order.locationName, color = card.text, style = HeadingSmall)
                        Text(order.description, color = card.text, style = Body)
                        Text(order.price, color = card.text, style = BodyBold)
                    }
                }
            }
        }
        // Image, title and description appear only when present, and the button shows its URL when
        // it has no text.
        items(state.content) { item ->
            ThemeSurface(SurfaceName.Card) {
                val card = LocalThemeSurface.current
                Column(Modifier.fillMaxWidth().background(card.background, Rounded).padding(16.dp)) {
                    item.imageUrl?.let { ThemeImage(it, null, item.title, Modifier.fillMaxWidth().height(140.dp).padding(bottom = 8.dp), ContentScale.Crop) }
                    item.title?.let { Text(it, color = card.text, style = HeadingSmall) }
                    item.description?.let { Text(it, color = card.textSubdued, style = Body) }
                    TertiaryButton(
                        buttonText = item.buttonText ?: item.buttonUrl,
                        onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.buttonUrl))) },
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    )
                }
            }
        }
        // The last item holds the start-order button.
        item {
            Spacer(Modifier.height(8.dp))
            state.selectedLocationName?.let { Text(it, color = surface.textSubdued, style = Caption) }
            PrimaryButton(
                text = stringResource(R.string.home_screen_start_order_button_label),
                modifier = Modifier.fillMaxWidth().fsId(stringResource(R.string.fs_home_button_startorder)),
                onClick = onStartOrder,
            )
            Spacer(Modifier.height(24.dp))
        }
    }
    // Both the button and a dismiss request call dismissPopUp, which also stores the pop-up as
    // seen.
    state.popUp?.let { popUp ->
        AlertDialog(
            onDismissRequest = viewModel::dismissPopUp,
            title = popUp.header?.let { { Text(it) } },
            text = popUp.body?.let { { Text(it) } },
            confirmButton = { TextButton(onClick = viewModel::dismissPopUp) { Text("OK") } },
        )
    }
    // The empty dismiss handler keeps this prompt open on back or outside taps; it closes only
    // when a button clears verifyRequest.
    state.verifyRequest?.let { request ->
        AlertDialog(
            onDismissRequest = {},
            title = { Text(stringResource(R.string.verification_screen_verify_alert_title)) },
            text = { Text(stringResource(R.string.verification_screen_verify_alert_message, request.value)) },
            confirmButton = {
                TextButton(onClick = { viewModel.onVerifyRequestAnswered(); context.startActivity(VerificationActivity.intent(context, request)) }) {
                    Text(stringResource(R.string.verification_screen_primary_button))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.onVerifyRequestAnswered(); viewModel.logout() }) { Text(stringResource(R.string.account_dialog_logout_confirm)) }
            },
        )
    }
}
