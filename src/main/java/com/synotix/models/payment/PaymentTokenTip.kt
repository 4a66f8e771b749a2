/*
 * Pairs an optional message with an optional tip amount as an Int.
 */
package com.synotix.models.payment

data class PaymentTokenTip(
    val message: String?,
    val tipAmount: Int?
)
