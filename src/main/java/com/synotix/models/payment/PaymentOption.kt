/*
 * Describes one payment method: a numeric id, a display name, a UiType choosing which input the UI
 * shows, and a CheckoutType choosing how the order is settled.
 */
package com.synotix.models.payment

data class PaymentOption(
    val id: Int,
    val name: String,
    val uiType: UiType,
    val checkoutType: CheckoutType
) {
    sealed class UiType {
        object None : UiType()
        object CreditCard : UiType()
        object GooglePay : UiType()
        data class TokenizedCard(val appId: String) : UiType()
        data class GiftCard(val fields: List<PaymentField>) : UiType()
        object Empty : UiType()
    }

    enum class CheckoutType {
        Cash, Card, NoPayment, GiftCard
    }

    companion object {
        /**
         * Shared default for when nothing is chosen; its id of -1 matches
         * PaymentSelection.NoPayment.payProcId.
         */
        val NoPayment = PaymentOption(
            id = -1,
            name = "No Payment",
            uiType = UiType.None,
            checkoutType = PaymentOption.CheckoutType.Cash
        )
    }
}
