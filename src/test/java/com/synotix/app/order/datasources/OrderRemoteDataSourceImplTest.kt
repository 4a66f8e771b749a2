/*
 * Checks how OrderRemoteDataSourceImpl turns the flat payment-method entries from
 * getOrderPaymentMethods into one payment processor per id, each with its payments. Instead of
 * HTTP, methodsOf gives the data source a dynamic proxy of OrderApi that returns the given
 * entries. It runs on Dispatchers.Unconfined so the flow completes inside runBlocking. The tests
 * fix how entries are grouped and dropped, how labels and tip permission are chosen, and the order
 * of saved cards and the entry form.
 */
package com.synotix.app.order.datasources

import com.synotix.app.order.api.OrderApi
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.order.responses.GetOrderPaymentMethodsApiResponse
import com.synotix.models.order.responses.GetOrderPaymentMethodsApiResponse.Field
import com.synotix.models.payment.PayProcPayment
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderRemoteDataSourceImplTest {
    /** An OrderApi whose payment methods call answers the given entries (a suspend call that does not suspend). */
    private fun methodsOf(vararg entries: GetOrderPaymentMethodsApiResponse) = runBlocking {
        // The handler ignores the arguments and returns the entries for the one allowed method;
        // calling any other OrderApi method fails the check with IllegalStateException.
        val api = Proxy.newProxyInstance(OrderApi::class.java.classLoader, arrayOf(OrderApi::class.java)) { _, method, _ ->
            check(method.name == "getOrderPaymentMethods")
            entries.toList()
        } as OrderApi
        // The order id "1" is never read by the proxy; a Result.Error fails the cast.
        val result = OrderRemoteDataSourceImpl(FlowNetworkResponseWrapper(), Dispatchers.Unconfined, api).getOrderByIdPaymentMethods("1").last()
        (result as Result.Success).data
    }

    /**
     * A single field, so an entry counts as having fields.
     */
    private val field = Field(name = "card_number")

    @Test
    fun groupsByProcessorWithTheFirstLabelOrOneDerivedFromTheFirstEntry() {
        // Entries are listed in the order they arrive: the null-id entry is dropped, and id 1 gets
        // "Cards" from its second entry and its tip permission. Id 2 is a gift card. Ids 3 and 5
        // have no fields and become "Cash". Id 4, which has fields but neither card flag, does not
        // appear.
        val methods = methodsOf(
            GetOrderPaymentMethodsApiResponse(payProcId = null, payProcLabel = "Dropped"),
            GetOrderPaymentMethodsApiResponse(payProcId = 1, isCreditCard = true, fields = listOf(field)),
            GetOrderPaymentMethodsApiResponse(payProcId = 1, payProcLabel = "Cards", allowTip = true, ccAccountId = 7),
            GetOrderPaymentMethodsApiResponse(payProcId = 2, isGiftCard = true, fields = listOf(field)),
            GetOrderPaymentMethodsApiResponse(payProcId = 3),
            GetOrderPaymentMethodsApiResponse(payProcId = 4, fields = listOf(field)),
            GetOrderPaymentMethodsApiResponse(payProcId = 5, isCreditCard = false, allowTip = false, fields = emptyList()),
        )
        assertEquals(listOf(1 to "Cards", 2 to "Gift Card", 3 to "Cash", 5 to "Cash"), methods.map { it.payProc.id to it.payProc.label })
        // Only processor 1 allows tips, because only its entries set allowTip true.
        assertEquals(listOf(true, false, false, false), methods.map { it.payProc.isTipAllowed })
        // Cash has no fields and no card: its entry makes no payment.
        assertEquals(emptyList<PayProcPayment>(), methods[2].payments)
    }

    @Test
    fun savedCardsKeepTheirOrderAndOnlyTheFirstEntryFollowsThem() {
        // All four entries share processor 1: two saved cards (11 and 22) and two field-only
        // entries, the first asking for card_number and the later one for pin.
        val payments = methodsOf(
            GetOrderPaymentMethodsApiResponse(payProcId = 1, payProcLabel = "Cards", fields = listOf(field), schema = "credit_card"),
            GetOrderPaymentMethodsApiResponse(payProcId = 1, ccAccountId = 11, lastFour = "1111", fields = listOf(field)),
            GetOrderPaymentMethodsApiResponse(payProcId = 1, fields = listOf(Field(name = "pin"))),
            GetOrderPaymentMethodsApiResponse(payProcId = 1, ccAccountId = 22, isDefault = true),
        ).single().payments
        // Saved cards come first, in input order, then only the first entry's form; the pin entry
        // is dropped and card_number is kept even though the first entry also set a schema.
        assertEquals(
            listOf("card 11", "card 22", "entry card_number"),
            payments.map { if (it is PayProcPayment.SavedCard) "card ${it.card.id}" else "entry ${it.fields.single().name.value}" },
        )
        val card = payments[0] as PayProcPayment.SavedCard
        // Card 11 keeps its own values; isDefault false comes from it, not from card 22.
        assertEquals(listOf(11, false, "1111"), listOf(card.card.ccAccountId, card.card.isDefault, card.card.lastFourDigits))
    }
}
