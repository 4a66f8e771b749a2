package com.synotix.models.payment

/**
 * One way to pay with a payment processor: a card saved on the account, or an entry form whose
 * fields the user fills in (a new card, a gift card, cash when it has no fields).
 */
sealed class PayProcPayment {
    abstract val payProc: PayProc
    abstract val fields: List<PaymentField>

    data class SavedCard(
        override val payProc: PayProc,
        val card: CreditCard,
        override val fields: List<PaymentField>,
    ) : PayProcPayment()

    data class PaymentEntry(
        override val payProc: PayProc,
        override val fields: List<PaymentField>,
        val isCreditCard: Boolean,
        val schema: GetPaymentMethodResponse.PaymentMethodSchema?,
    ) : PayProcPayment() {
        /** A credit card processor also takes cards from Google Pay. */
        val supportsGooglePay: Boolean get() = isCreditCard
    }
}
