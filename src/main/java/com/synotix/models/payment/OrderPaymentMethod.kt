package com.synotix.models.payment

data class OrderPaymentMethod(
    val payProc: PayProc,
    val paymentMethods: List<PayProcPayment>,
) {
    /**
     * Only the first PaymentEntry is kept; null when none exist.
     */
    val paymentEntry: PayProcPayment.PaymentEntry? by lazy {
        paymentMethods.filterIsInstance<PayProcPayment.PaymentEntry>().firstOrNull()
    }

    /**
     * Checks every entry, not just paymentEntry.
     */
    val supportsGooglePay =
        paymentMethods.filterIsInstance<PayProcPayment.PaymentEntry>().any { it.supportsGooglePay }
}
