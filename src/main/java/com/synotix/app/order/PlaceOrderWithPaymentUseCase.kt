package com.synotix.app.order

import com.synotix.app.order.repository.OrderRepository
import com.synotix.models.order.OrderId
import com.synotix.models.payment.PaymentSelection
import com.synotix.models.payment.RawCreditCardSavedPayment
import javax.inject.Inject

/** Pays an order with the payment chosen: its processor, saved card if any, and the fields entered (e.g. a gift card's number and PIN). */
class PlaceOrderWithPaymentUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(
        selection: PaymentSelection.Card,
        paymentCents: Int,
        remainingCents: Int,
        orderId: OrderId = OrderId.Current,
    ) = orderRepository.placeOrderWithPayment(
        orderId = orderId,
        paymentCents = paymentCents,
        remainingCents = remainingCents,
        payProcId = selection.payProcId,
        ccAcountId = selection.ccAccountId,
        fields = selection.fields.orEmpty(),
    )

    /** Pays the order in progress with a card typed in for it alone: the card is not saved. */
    suspend operator fun invoke(card: RawCreditCardSavedPayment, paymentCents: Int, remainingCents: Int) =
        orderRepository.placeOrderWithNewPayment(card, shouldSave = false, paymentCents = paymentCents, remainingCentsCheck = remainingCents)
}
