package com.synotix.android.app.addons.squarepayments

import android.app.Activity
import android.content.Intent
import com.synotix.models.payment.TokenizedCreditCardDetails

/** Square's card entry: the tenant's Square app id, the entry screen, and the card it tokenized. */
interface SquarePayments {
    var appId: String

    fun startCardEntryActivity(activity: Activity, collectPostalCode: Boolean, requestCode: Int)

    /** The tokenized card of the entry's result, or null when it was cancelled. */
    fun handleActivityResult(data: Intent?, onResult: (TokenizedCreditCardDetails?) -> Unit)
}
