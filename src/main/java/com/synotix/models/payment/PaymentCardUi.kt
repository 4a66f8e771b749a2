package com.synotix.models.payment

import androidx.annotation.DrawableRes

/**
 * A saved card or gift card as a row of the payment picker: its icon, a title and an optional
 * subtitle (a gift card's balance).
 */
data class PaymentCardUi(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String?,
)
