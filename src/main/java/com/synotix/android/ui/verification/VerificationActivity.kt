/*
 * Hosts the verification screen. The view model's controller drives the sheet, and the activity
 * only reacts to the view model's one-shot events. Every event ends this activity: Next first
 * opens a fresh copy of this screen for the following request, ChangeValue opens account editing,
 * and Verified sets RESULT_OK. The PIN-sent toast follows the controller's pinSent flag and lowers
 * it through onPinSentShown when dismissed, so a later resend can show the toast again.
 */
package com.synotix.android.ui.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.checkout.customer.VerificationSheet
import com.synotix.android.ui.navigation.tabs.account.EditAccountActivity
import com.synotix.android.ui.shared.toastmessage.ToastMessage
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.models.user.VerifyRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class VerificationActivity : Hilt_VerificationActivity() {

    /**
     * Scoped to this activity, so it outlives configuration changes. It reads the field and value
     * it verifies from the intent extras through its SavedStateHandle.
     */
    private val viewModel: VerificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Keyed on Unit, so one collector runs for as long as this composition lives. The
                // events channel is buffered, so an event sent before collection starts waits
                // instead of being lost.
                LaunchedEffect(Unit) {
                    viewModel.events.collect { event ->
                        when (event) {
                            is VerificationViewModel.Event.Next -> startActivity(intent(this@VerificationActivity, event.request))
                            is VerificationViewModel.Event.ChangeValue -> startActivity(Intent(this@VerificationActivity, EditAccountActivity::class.java))
                            VerificationViewModel.Event.Verified -> setResult(RESULT_OK)
                        }
                        // Runs after every event, including Verified. For Next, the new screen is
                        // started before this one closes, so the user goes straight on to the next
                        // check.
                        finish()
                    }
                }
                val pinSent by viewModel.controller.pinSent.collectAsState()
                Box(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
                    Column {
                        // Back and dismiss finish without setting a result, so the caller sees
                        // RESULT_CANCELED unless a Verified event came first.
                        TitleTopBar(stringResource(R.string.title_verification), onBack = ::finish)
                        VerificationSheet(viewModel.controller, dismiss = ::finish)
                    }
                    ToastMessage(
                        pinSent,
                        stringResource(R.string.verification_screen_send_pin_successful_message),
                        Modifier.align(Alignment.BottomCenter).padding(16.dp),
                        onDismiss = viewModel.controller::onPinSentShown,
                    )
                }
            }
        }
    }

    companion object {
        const val EXTRA_FIELD = "field"
        const val EXTRA_VALUE = "value"

        /**
         * Only the field's enum name and the value travel in the intent. The view model rebuilds
         * the request with VerifyField.valueOf, so the name written here must match a VerifyField
         * constant.
         */
        fun intent(context: Context, request: VerifyRequest): Intent =
            Intent(context, VerificationActivity::class.java).putExtra(EXTRA_FIELD, request.field.name).putExtra(EXTRA_VALUE, request.value)
    }
}
