/*
 * Hosts the saved-card screen. It forwards the payprocid extra to the add-card screen, runs the
 * Google Pay check on the view model's controller, and shows the view model's messages as short
 * toasts.
 */
package com.synotix.android.ui.payment.list

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.synotix.android.extensions.collectWithLifecycle
import com.synotix.android.ui.payment.add.AddPaymentMethodActivity
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/** The saved cards of the account (the account menu's payment methods; checkout's change of card). */
@AndroidEntryPoint(ComponentActivity::class)
class PaymentMethodsActivity : Hilt_PaymentMethodsActivity() {
    private val viewModel: PaymentMethodsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                PaymentMethodsContent(viewModel, onBack = ::finish) {
                    // payprocid is passed on unchanged, or as 0 when the launching intent lacks
                    // it.
                    startActivity(Intent(this, AddPaymentMethodActivity::class.java).putExtra("payprocid", intent.getIntExtra("payprocid", 0)))
                }
            }
        }
        // The readiness check needs an Activity, so the view model hands its controller out
        // through this flow and the activity runs the check.
        viewModel.requestGooglePayState.collectWithLifecycle(this) { it.checkIsGooglePayAvailable(this) }
        viewModel.messages.collectWithLifecycle(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Cards reload on each resume, so returning from the add-card screen shows the new card.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
