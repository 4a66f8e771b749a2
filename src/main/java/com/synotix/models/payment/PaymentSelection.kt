/*
 * Records what the user picked to pay with; Card carries the processor id, an optional saved
 * account and optional field values.
 */
package com.synotix.models.payment

sealed class PaymentSelection {

    object NoPayment : PaymentSelection() {
        val payProcId = -1
    }
    open class Card(val payProcId: Int, val ccAccountId: Int?, val fields: Map<String, String>?) : PaymentSelection() {
        fun toCreditCard(): CreditCard? {
            return ccAccountId?.let { CreditCard(it) }
        }
    }
    object GooglePay : PaymentSelection()
    /**
     * Cash reuses Card with no account, so toCreditCard always returns null.
     */
    class Cash(payProcId: Int) : Card(payProcId, null, null)

}
