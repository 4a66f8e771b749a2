// Stands in for Square In-App Payments card entry (sqip), which no registry serves. A plain
// device: the card entry answers at once with a test card (Visa 1111) and its nonce. Called
// members only.
package sqip

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper

object InAppPaymentsSdk {
    var applicationId: String = ""
}

data class Card(val brand: String, val lastFourDigits: String)

data class CardDetails(val nonce: String, val card: Card)

class CardEntryActivityResult(private val details: CardDetails?) {
    fun isSuccess() = details != null
    fun getSuccessValue(): CardDetails = details!!
}

object CardEntry {
    private const val NONCE = "sqip.nonce"

    @JvmStatic fun startCardEntryActivity(activity: Activity, collectPostalCode: Boolean, requestCode: Int) {
        val data = Intent().putExtra(NONCE, "cnon:card-nonce-ok")
        Handler(Looper.getMainLooper()).post {
            val onResult = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            onResult.isAccessible = true
            onResult.invoke(activity, requestCode, Activity.RESULT_OK, data)
        }
    }

    @JvmStatic fun handleActivityResult(data: Intent?, callback: (CardEntryActivityResult) -> Unit) {
        callback(CardEntryActivityResult(data?.getStringExtra(NONCE)?.let { CardDetails(it, Card("VISA", "1111")) }))
    }
}
