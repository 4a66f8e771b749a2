/*
 * Pairs a processor with its payments. Both derived values look only at PaymentEntry items, and
 * the first entry is picked lazily.
 */
package com.synotix.models.payment

data class OrderPaymentMethod(
    val payProc: PayProc,
    val payments: List<PayProcPayment>,
) {
    val paymentEntry: PayProcPayment.PaymentEntry? by lazy {
        payments.filterIsInstance<PayProcPayment.PaymentEntry>().firstOrNull()
    }

    val supportsGooglePay =
        payments.filterIsInstance<PayProcPayment.PaymentEntry>().any { it.supportsGooglePay }
}
