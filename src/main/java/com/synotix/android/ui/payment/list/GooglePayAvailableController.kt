/*
 * Asks Google Pay, through a payments client made from the given activity, whether the device can
 * pay with the card networks and auth methods in baseRequest, and builds the payment-data task for
 * a total. isAvailable starts false and changes only when the isReadyToPay task completes, so it
 * can turn true only after checkIsGooglePayAvailable has run with an Activity. Both requests share
 * the same JSON base; the payment request adds transactionInfo to it.
 */
package com.synotix.android.ui.payment.list

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether Google Pay can pay on this device (asked of the activity), and its payment request. */
class GooglePayAvailableController @AssistedInject constructor() {
    /**
     * Takes no parameters, so each create call returns a new controller with its own isAvailable
     * flow.
     */
    @AssistedFactory
    interface Factory {
        fun create(): GooglePayAvailableController
    }

    private val _isAvailable = MutableStateFlow(false)
    val isAvailable: StateFlow<Boolean> = _isAvailable.asStateFlow()

    fun checkIsGooglePayAvailable(activity: Activity) {
        Wallet.getPaymentsClient(activity).isReadyToPay(IsReadyToPayRequest.fromJson(baseRequest())).addOnCompleteListener {
            // isSuccessful is checked first because reading the result of a failed task throws; a
            // null result also counts as unavailable.
            _isAvailable.value = it.isSuccessful && it.result == true
        }
    }

    /** The payment sheet for [totalCents], as CheckoutActivity opens it. */
    fun paymentDataTask(activity: Activity, totalCents: Int): Task<PaymentData> {
        // Splits the cents into dollars and two-digit cents, so 1234 gives "12.34" and 5 gives
        // "0.05".
        val price = "%d.%02d".format(totalCents / 100, totalCents % 100)
        val request = baseRequest("""
            ,"transactionInfo":{"totalPrice":"$price","totalPriceStatus":"FINAL","currencyCode":"USD"}
        """.trim())
        // The caller launches the returned task, and the total is always sent as a FINAL amount in
        // USD.
        return Wallet.getPaymentsClient(activity).loadPaymentData(PaymentDataRequest.fromJson(request))
    }

    /**
     * extra goes in just before the closing brace of the top-level object, so it must begin with a
     * comma, as the transactionInfo part does; with the empty default, only the version fields and
     * allowedPaymentMethods are sent.
     */
    private fun baseRequest(extra: String = "") =
        """{"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"CARD","parameters":""" +
            """{"allowedAuthMethods":["PAN_ONLY","CRYPTOGRAM_3DS"],"allowedCardNetworks":["AMEX","DISCOVER","JCB","MASTERCARD","VISA"]}}]$extra}"""
}
