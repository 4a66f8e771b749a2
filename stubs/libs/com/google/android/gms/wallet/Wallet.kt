// Stands in for Google Pay (com.google.android.gms.wallet, play-services-wallet), which no
// registry serves. A plain device: Google Pay is ready, and its payment sheet answers at once with
// a test card (Visa 1111) whose token the backend stand-in accepts. Called members only.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

object Wallet {
    fun getPaymentsClient(activity: Activity): PaymentsClient = PaymentsClient()
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic fun fromJson(json: String) = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic fun fromJson(json: String) = PaymentDataRequest(json)
    }
}

class PaymentsClient {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Task(true)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> = Task(
        PaymentData(
            """{"paymentMethodData":{"type":"CARD","description":"Visa 1111","info":{"cardNetwork":"VISA","cardDetails":"1111"},""" +
                """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"test-google-pay-token"}}}""",
        ),
    )
}

class PaymentData(private val json: String) {
    fun toJson(): String = json

    companion object {
        private const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let(::PaymentData)

        internal fun toIntent(data: PaymentData) = Intent().putExtra(EXTRA, data.json)
    }
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    /** The payment sheet: hands the task's result to the activity's onActivityResult. */
    @JvmStatic fun resolveTask(task: Task<PaymentData>, activity: Activity, requestCode: Int) {
        val data = task.result
        Handler(Looper.getMainLooper()).post {
            val onResult = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            onResult.isAccessible = true
            onResult.invoke(activity, requestCode, if (data != null) Activity.RESULT_OK else RESULT_ERROR, data?.let(PaymentData::toIntent))
        }
    }

    @JvmStatic fun getStatusFromIntent(intent: Intent?): Status? = Status(RESULT_ERROR, "Google Pay failed")
}
