/*
 * Holds a payment method's card type and card number as text, with an optional amount.
 */
package com.synotix.models.ordersuccess

data class OrderSuccessPaymentMethodUI(
    val cardType: String,
    val cardNumber: String,
    val amount: String?
)
