/*
 * Maps a domain CreditCard to a CreditCardUI, formatting the last four digits through a string
 * resource.
 */
package com.synotix.android.ui.payment.model

import android.content.res.Resources
import com.synotix.android.R
import com.synotix.models.payment.CreditCard

class CreditCardUIBuilder(private val resources: Resources) {
    /**
     * A null ccType becomes an empty string, and the selected state comes only from the caller,
     * defaulting to false.
     */
    fun from(creditCard: CreditCard, isSelected: Boolean = false): CreditCardUI {
        return CreditCardUI(
            ccType = creditCard.ccType.orEmpty(),
            lastFourDigits = resources.getString(R.string.cc_last_four_display_format, creditCard.lastFourDigits),
            isDefault = creditCard.isDefault,
            isSelected = isSelected
        )
    }
}
