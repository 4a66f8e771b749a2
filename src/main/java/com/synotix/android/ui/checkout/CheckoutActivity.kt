/*
 * Hosts the checkout screen as Compose UI and turns view-model events into navigation, activity
 * results and payment-provider launches. Three view models share the screen: checkout drives the
 * order, the add-payment model handles card entry, and the payment-methods model keeps the saved
 * list. Events reach the activity through collectWithLifecycle collectors registered in onCreate.
 * Square card entry and Google Pay return through onActivityResult, keyed by request code, and are
 * passed back to the matching view model. The checkout model's selected payment processor is
 * copied into the add-payment model so a newly entered card uses it.
 */
package com.synotix.android.ui.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.synotix.android.app.addons.squarepayments.SquarePayments
import com.synotix.android.extensions.collectWithLifecycle
import com.synotix.android.ui.location.LocationActivity
import com.synotix.android.ui.login.LoginActivity
import com.synotix.android.ui.model.showAlert
import com.synotix.android.ui.navigation.tabs.account.AccountActivity
import com.synotix.android.ui.navigation.tabs.account.EditAccountActivity
import com.synotix.android.ui.orderSuccess.OrderSuccessActivity
import com.synotix.android.ui.payment.add.AddPaymentMethodViewModel
import com.synotix.android.ui.payment.list.PaymentMethodsActivity
import com.synotix.android.ui.payment.list.PaymentMethodsViewModel
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

@AndroidEntryPoint(ComponentActivity::class)
class CheckoutActivity : Hilt_CheckoutActivity() {

    @Inject
    lateinit var squarePayments: SquarePayments

    private val checkoutViewModel: CheckoutViewModel by viewModels()
    private val addPaymentMethodViewModel: AddPaymentMethodViewModel by viewModels()
    private val paymentMethodViewModel: PaymentMethodsViewModel by viewModels()

    companion object {

        // Result codes handed back to the activity that started checkout: 10 when an order is
        // placed, 11 when the order is abandoned.
        val RESULT_ORDER_COMPLETE = 10
        val RESULT_ORDER_ABANDONED = 11

        // Request codes that onActivityResult uses to route returns, so 12 and 13 must stay
        // distinct.
        val REQUEST_SQUARE = 12
        val REQUEST_GOOGLE_PAY = 13

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                CheckoutScreen(checkoutViewModel, addPaymentMethodViewModel, paymentMethodViewModel)
            }
        }

        // Both launchers ignore the result code: any return from the launched screen triggers a
        // reload. The Activity Result API requires registration before the activity is started,
        // which is why this happens in onCreate.
        val reloadPaymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkoutViewModel.paymentsModified()
        }
        val reloadOrderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkoutViewModel.orderModified()
        }

        // Both view models can ask for a Google Pay availability check, and each needs this
        // activity as its context.
        checkoutViewModel.requestGooglePayState.collectWithLifecycle(this) {
            it.checkIsGooglePayAvailable(this)
        }

        paymentMethodViewModel.requestGooglePayState.collectWithLifecycle(this) {
            it.checkIsGooglePayAvailable(this)
        }

        checkoutViewModel.event.collectWithLifecycle(this) {
            when (it) {
                CheckoutViewModel.Event.DismissScreen -> finish()
                CheckoutViewModel.Event.EditCart -> finish()
                CheckoutViewModel.Event.EditLocation -> startActivity(Intent(this, LocationActivity::class.java))
                CheckoutViewModel.Event.NavigateToAccount -> reloadOrderLauncher.launch(Intent(this, AccountActivity::class.java))
                CheckoutViewModel.Event.NavigateToEditAccount -> reloadOrderLauncher.launch(Intent(this, EditAccountActivity::class.java))
                CheckoutViewModel.Event.SignIn -> reloadOrderLauncher.launch(Intent(this, LoginActivity::class.java))
                is CheckoutViewModel.Event.NavigateToOrderSuccess -> {
                    // The result is set before finish so the caller receives 10. The success
                    // screen is started after finish with the order id and a review-prompt flag.
                    setResult(RESULT_ORDER_COMPLETE)
                    finish()
                    startActivity(
                        Intent(this, OrderSuccessActivity::class.java)
                            .putExtra(OrderSuccessActivity.EXTRA_ORDER_ID, it.orderId)
                            .putExtra(OrderSuccessActivity.EXTRA_SHOW_REVIEW_PROMPT, true)
                    )
                }
                CheckoutViewModel.Event.ResendPin -> Unit
                is CheckoutViewModel.Event.EditPaymentMethod -> {
                    val intent = Intent(this, PaymentMethodsActivity::class.java)
                    // Opens the payment list in quick-edit mode for one processor. On return,
                    // paymentsModified reloads the checkout's payments.
                    intent.putExtra("payprocid", it.payProcId)
                    intent.putExtra("quick_edit", true)
                    reloadPaymentLauncher.launch(intent)
                }
                CheckoutViewModel.Event.GooglePay -> Unit
                CheckoutViewModel.Event.PlaceOrder -> startActivity(Intent(this, OrderSuccessActivity::class.java))
                is CheckoutViewModel.Event.ShowAlert -> showAlert(this, it.alertSpec)
                is CheckoutViewModel.Event.AbandonOrder -> {
                    setResult(RESULT_ORDER_ABANDONED)
                    finish()
                }
                is CheckoutViewModel.Event.OpenGooglePay -> {
                    // Shows the Google Pay sheet. Its outcome arrives in onActivityResult under
                    // REQUEST_GOOGLE_PAY.
                    AutoResolveHelper.resolveTask(it.paymentsClientCreator(this), this, REQUEST_GOOGLE_PAY)
                }
            }
        }

        // flatMapLatest follows only the newest non-null payments controller and drops the
        // previous controller's selection flow. Each selected processor id is copied to the
        // add-payment model.
        checkoutViewModel.paymentsController.filterNotNull().flatMapLatest { it.selectedPayProc }.filterNotNull().collectWithLifecycle(this) {
            addPaymentMethodViewModel.payProcId = it.id
        }

        val bundle = intent.extras
        // Bundle.getInt yields 0 when extras exist but lack "payprocid". The value is null only
        // when the intent carries no extras at all.
        addPaymentMethodViewModel.payProcId = bundle?.getInt("payprocid")
        addPaymentMethodViewModel.keepsTypedCard = true
        addPaymentMethodViewModel.event.collectWithLifecycle(this) {
            when (it) {
                AddPaymentMethodViewModel.Event.NavigateUp -> finish()
                is AddPaymentMethodViewModel.Event.DisplayDialog -> showAlert(this, it.alertSpec)
                is AddPaymentMethodViewModel.Event.DisplaySuccessToast -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                AddPaymentMethodViewModel.Event.FinishSuccesfully -> {
                    // Refreshes the saved list, then passes the card just typed to checkout.
                    paymentMethodViewModel.onResume()
                    checkoutViewModel.onAddPaymentSuccess(addPaymentMethodViewModel.typedCard)
                }
                is AddPaymentMethodViewModel.Event.OpenSquareActivity -> {
                    // The app id must be set before card entry starts. The result returns under
                    // REQUEST_SQUARE.
                    squarePayments.appId = it.appId
                    squarePayments.startCardEntryActivity(this, false, REQUEST_SQUARE)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For Google Pay, any result other than OK or RESULT_ERROR, such as a cancel, makes no
        // call. With OK and null data, onGooglePaySuccess receives null.
        if (requestCode == REQUEST_SQUARE) {
            squarePayments.handleActivityResult(data) {
                addPaymentMethodViewModel.onSquareActivityResult(it)
            }
        } else if (requestCode == REQUEST_GOOGLE_PAY ) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    checkoutViewModel.onGooglePaySuccess(data?.let { PaymentData.getFromIntent(it) })
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    checkoutViewModel.handleGooglePayError(status)
                }
            }
        }

    }

    override fun onBackPressed() {
        // The view model returns true when it has handled back itself. Otherwise the default back
        // behaviour runs.
        if (!checkoutViewModel.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads saved payment methods whenever the screen returns to the foreground.
        paymentMethodViewModel.onResume()
    }

}
