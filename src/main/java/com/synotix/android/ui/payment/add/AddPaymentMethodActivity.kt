/*
 * Hosts the add-card screen and carries out the view model's events: closing, finishing with
 * RESULT_OK, alerts, toasts and Square's card entry. The processor id from the intent is passed to
 * the view model before the content is set. A card entered in Square comes back through
 * onActivityResult, is matched on the request code, and is handed to the view model.
 */
package com.synotix.android.ui.payment.add

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.synotix.android.app.addons.squarepayments.SquarePayments
import com.synotix.android.extensions.collectWithLifecycle
import com.synotix.android.ui.model.showAlert
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Adds a card to the account (the "payprocid" extra: its processor); finishes with RESULT_OK once added. */
@AndroidEntryPoint(ComponentActivity::class)
class AddPaymentMethodActivity : Hilt_AddPaymentMethodActivity() {
    @Inject
    lateinit var squarePayments: SquarePayments

    private val viewModel: AddPaymentMethodViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, which the view model takes to mean the selected location's
        // card processor.
        viewModel.payProcId = intent.getIntExtra("payprocid", 0)
        setContent { LunchboxAndroidV2Theme { AddPaymentMethodScreen(viewModel) } }
        viewModel.event.collectWithLifecycle(this) {
            when (it) {
                AddPaymentMethodViewModel.Event.NavigateUp -> finish()
                AddPaymentMethodViewModel.Event.FinishSuccesfully -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is AddPaymentMethodViewModel.Event.DisplayDialog -> showAlert(this, it.alertSpec)
                is AddPaymentMethodViewModel.Event.DisplaySuccessToast -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                is AddPaymentMethodViewModel.Event.OpenSquareActivity -> {
                    // The app id is set on the shared SquarePayments before the card entry is
                    // started.
                    squarePayments.appId = it.appId
                    squarePayments.startCardEntryActivity(this, false, REQUEST_SQUARE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored. The handler passes its card details to
        // onSquareActivityResult, which leaves the form unchanged when they are null.
        if (requestCode == REQUEST_SQUARE) squarePayments.handleActivityResult(data, viewModel::onSquareActivityResult)
    }

    private companion object {
        /**
         * Ties the card entry launch to its result in onActivityResult.
         */
        const val REQUEST_SQUARE = 12
    }
}
