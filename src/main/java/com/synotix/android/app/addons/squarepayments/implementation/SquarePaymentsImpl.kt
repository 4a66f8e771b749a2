package com.synotix.android.app.addons.squarepayments.implementation

import android.app.Activity
import android.content.Intent
import com.synotix.android.app.addons.squarepayments.SquarePayments
import com.synotix.models.payment.TokenizedCreditCardDetails
import sqip.CardEntry
import sqip.InAppPaymentsSdk

/** SquarePayments over Square In-App Payments' card entry. */
class SquarePaymentsImpl : SquarePayments {
    override var appId: String
        get() = InAppPaymentsSdk.applicationId
        set(value) {
            InAppPaymentsSdk.applicationId = value
        }

    override fun startCardEntryActivity(activity: Activity, collectPostalCode: Boolean, requestCode: Int) =
        CardEntry.startCardEntryActivity(activity, collectPostalCode, requestCode)

    override fun handleActivityResult(data: Intent?, onResult: (TokenizedCreditCardDetails?) -> Unit) =
        CardEntry.handleActivityResult(data) { result ->
            onResult(
                if (result.isSuccess()) result.getSuccessValue().let {
                    TokenizedCreditCardDetails(it.nonce, it.card.brand, it.card.lastFourDigits, CARD_TYPE_IDS[it.card.brand] ?: 0)
                } else null,
            )
        }

    private companion object {
        /** Square's brands as the backend's card type ids. */
        val CARD_TYPE_IDS = mapOf("VISA" to 1, "MASTERCARD" to 2, "AMERICAN_EXPRESS" to 3, "DISCOVER" to 4)
    }
}
