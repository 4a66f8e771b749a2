/*
 * Shows the account menu and turns the view model's one-off events into navigation. Taps go to the
 * view model; it answers with Event values, which a LaunchedEffect collects, and openAccountEvent
 * maps each one to starting an activity or to a callback supplied by the host. Logging out passes
 * through a confirmation dialog whose visibility and wording come from view-model flows.
 */
package com.synotix.android.ui.navigation.tabs.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.MainActivity
import com.synotix.android.R
import com.synotix.android.ui.giftcards.GiftCardsActivity
import com.synotix.android.ui.login.LoginActivity
import com.synotix.android.ui.orderHistory.OrderHistoryActivity
import com.synotix.android.ui.payment.list.PaymentMethodsActivity
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.BodyLarge
import com.synotix.android.ui.theme.DisplaySmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class AccountActivity : Hilt_AccountActivity() {

    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // LaunchedEffect(Unit) starts a single collector that lasts while the content is
                // composed, and is cancelled when the content leaves composition.
                LaunchedEffect(Unit) {
                    viewModel.events.collect { event ->
                        openAccountEvent(event, onScanToPay = {
                            startActivity(Intent(this@AccountActivity, MainActivity::class.java).putExtra(MainActivity.EXTRA_TAB, MainActivity.Tab.Scan.name))
                        }, onLoggedOut = ::finish)
                    }
                }
                AccountScreen(viewModel, onBack = ::finish)
            }
        }
    }
}

/** Opens what the account menu asks for; the scan tab and logging out are up to the host screen. */
fun Activity.openAccountEvent(event: AccountViewModel.Event, onScanToPay: () -> Unit, onLoggedOut: () -> Unit) {
    when (event) {
        AccountViewModel.Event.OpenProfile -> startActivity(Intent(this, EditAccountActivity::class.java))
        AccountViewModel.Event.OpenLogin -> startActivity(Intent(this, LoginActivity::class.java))
        // Opens the URL from resources in whichever app handles ACTION_VIEW.
        AccountViewModel.Event.OpenTermsAndPrivacy -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tos_url))))
        AccountViewModel.Event.OpenOrderHistory -> startActivity(Intent(this, OrderHistoryActivity::class.java))
        AccountViewModel.Event.OpenPaymentMethods -> startActivity(Intent(this, PaymentMethodsActivity::class.java))
        AccountViewModel.Event.OpenGiftCards -> startActivity(Intent(this, GiftCardsActivity::class.java))
        AccountViewModel.Event.OpenScanToPay -> onScanToPay()
        AccountViewModel.Event.LoggedOut -> onLoggedOut()
    }
}

@Composable
fun AccountScreen(viewModel: AccountViewModel, onBack: () -> Unit) {
    // Three separate flows; a change in any of them redraws the screen.
    val user by viewModel.user.collectAsState()
    val showLogoutDialog by viewModel.showLogoutDialog.collectAsState()
    val isOrderInProgress by viewModel.isOrderInProgress.collectAsState()
    Column(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
        TitleTopBar(stringResource(R.string.title_activity_account), onBack)
        // The name, and the logout row further down, appear only while user is non-null.
        user?.let { Text(it.fullName, style = DisplaySmall, color = LocalThemeSurface.current.text, modifier = Modifier.padding(16.dp)) }
        AccountItem(R.string.account_screen_profile_item_label, R.string.fs_account_button_profile, viewModel::onProfileClicked)
        AccountItem(R.string.account_screen_order_history_item_label, R.string.fs_account_button_orderhistory, viewModel::onOrderHistoryClicked)
        AccountItem(R.string.account_screen_manage_cards_item_label, R.string.fs_account_button_managecards, viewModel::onPaymentMethodsClicked)
        AccountItem(R.string.account_screen_gift_cards_item_label, R.string.fs_account_button_buygiftcards, viewModel::onGiftCardsClicked)
        // This row has no tag resource, so AccountItem gives it an empty tag.
        AccountItem(R.string.account_screen_qr_code_item_label, null, viewModel::onQrCodeClicked)
        AccountItem(R.string.account_screen_tos_privacy_policy_item_label, R.string.fs_account_button_termsandprivacy, viewModel::onTermsAndPrivacyClicked)
        if (user != null) AccountItem(R.string.account_screen_logout_label, R.string.fs_account_button_logout, viewModel::onLogoutClicked)
    }
    // Dismissing the dialog, by the cancel button or by a tap outside, goes to onLogoutDismissed;
    // only the confirm button goes to onLogoutConfirmed.
    if (showLogoutDialog) {
        AlertDialog(
            onDismissRequest = viewModel::onLogoutDismissed,
            title = { Text(stringResource(R.string.account_dialog_logout_title)) },
            text = {
                val message = if (isOrderInProgress) R.string.account_dialog_logoutwithorder_message else R.string.account_dialog_logout_message
                Text(stringResource(message))
            },
            confirmButton = { TextButton(onClick = viewModel::onLogoutConfirmed) { Text(stringResource(R.string.account_dialog_logout_confirm)) } },
            dismissButton = { TextButton(onClick = viewModel::onLogoutDismissed) { Text(stringResource(R.string.account_dialog_logout_cancel)) } },
        )
    }
}

/**
 * A full-width clickable text row with a divider beneath it; a null fsId becomes an empty tag
 * string.
 */
@Composable
private fun AccountItem(label: Int, fsId: Int?, onClick: () -> Unit) {
    Text(
        text = stringResource(label),
        style = BodyLarge,
        color = LocalThemeSurface.current.text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).fsId(fsId?.let { stringResource(it) }.orEmpty()).padding(16.dp),
    )
    Divider(color = LocalThemeSurface.current.separator)
}
