/*
 * Runs one full order against the local backend that BackendRule starts. It reads store 101's
 * menu, prices a configured burger with the item-details use cases, then creates the order through
 * OrderRepositoryImpl, adds the item, applies and removes a discount, changes the quantity and
 * pays in two parts. The order and menu repositories share one Retrofit and one
 * FlowNetworkResponseWrapper. The extension helpers run each flow to its last Result and unwrap
 * either the data or the error text. Each step relies on the state the previous step left on the
 * backend, so the assertions must stay in this order.
 */
package com.synotix.app.order.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.synotix.app.core.InterceptorProvider
import com.synotix.app.core.RetrofitProvider
import com.synotix.app.itemdetails.BuildItemDetailsListUiUseCase
import com.synotix.app.itemdetails.BuildPickListItemUiSelectionUseCase
import com.synotix.app.itemdetails.BuildPickListUiUseCase
import com.synotix.app.itemdetails.GetPriceForSelectionsUseCase
import com.synotix.app.itemdetails.OrderItemFromItemDetailsUseCase
import com.synotix.app.itemdetails.SelectionsFromDefaultsUseCase
import com.synotix.app.menu.api.MenuApi
import com.synotix.app.menu.datasources.MenuRemoteDataSourceImpl
import com.synotix.app.menu.repository.MenuRepositoryImpl
import com.synotix.app.order.api.OrderApi
import com.synotix.app.order.datasources.OrderLocalDataSourceImpl
import com.synotix.app.order.datasources.OrderRemoteDataSourceImpl
import com.synotix.app.order.provider.OrderDataStoreProvider
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.PickListSelections.Selection
import com.synotix.models.itemdetails.ui.ItemDetailsListUi
import com.synotix.models.itemdetails.ui.ItemIds
import com.synotix.models.order.params.AddItemToOrderApiParams
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.payment.RawCreditCardSavedPayment
import com.synotix.testing.BackendRule
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import com.synotix.testing.Guest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order repository against the backend stand-in (built by hand: the app's graph lacks the
 * session's cookie jar until the accounts work lands). The backend prices the order from the menu
 * as the item details do.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRepositoryImplTest {
    @get:Rule
    val backend = BackendRule()

    private val retrofit = RetrofitProvider.provideCoreRetrofit(InterceptorProvider.provideApiHeader(Guest), CookieJar.NO_COOKIES, RetrofitProvider.provideMoshi())
    private val wrapper = FlowNetworkResponseWrapper()
    /**
     * Kept as a field so the final status read can go to the remote data source directly.
     */
    private val remote = OrderRemoteDataSourceImpl(wrapper, Dispatchers.IO, retrofit.create(OrderApi::class.java))
    private val repository = OrderRepositoryImpl(
        remote,
        OrderLocalDataSourceImpl(OrderDataStoreProvider.provideOrderDataStore(ApplicationProvider.getApplicationContext<Context>())),
    )
    private val menu = MenuRepositoryImpl(MenuRemoteDataSourceImpl(wrapper, Dispatchers.IO, retrofit.create(MenuApi::class.java)))
    /**
     * BuildPickListUiUseCase and BuildPickListItemUiSelectionUseCase need each other, so the
     * Provider lambda reads the lateinit buildPickLists only when it is used, after run has
     * assigned it; reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var buildPickLists: BuildPickListUiUseCase
    private val buildItemDetails = run {
        buildPickLists = BuildPickListUiUseCase(GetPriceForSelectionsUseCase(), BuildPickListItemUiSelectionUseCase(Provider { buildPickLists }))
        BuildItemDetailsListUiUseCase(buildPickLists, GetPriceForSelectionsUseCase())
    }

    /**
     * done blocks for the last emission; data and error cast it to Success or Error, so the wrong
     * outcome fails at the cast.
     */
    private fun <T> Flow<Result<T>>.done(): Result<T> = runBlocking { last() }
    private fun <T> Flow<Result<T>>.data(): T = (done() as Result.Success).data
    private fun Flow<Result<*>>.error(): String? = (done() as Result.Error).errorResponse?.error
    private fun GetOrderByIdApiResponse.charges() = order!!.charges!!

    @Test
    fun anOrderIsPricedFromTheMenuDiscountedChangedAndPaid() {
        assertEquals(listOf("Burgers", "Sides", "Drinks"), menu.getLocationMenus("101").data().single().categories!!.map { it.name })
        val burger = menu.getMenuItemById("101", "1", "1001").data()
        val defaults = SelectionsFromDefaultsUseCase()(burger)
        // The defaults pick size 1, style 1 and one unit of a single choice in pick list 501.
        assertEquals(listOf(1, 1, 1), listOf(defaults.sizeId, defaults.styleId, defaults.nestedSelections!!.data.getValue(501).values.single().quantity))
        // Two doubles with cheese, made a meal with lemonade: (1199 + 100 + 300 + 50) x 2.
        val meal = Selection(nestedSelections = PickListSelections(mapOf(701 to mapOf(ItemIds(1, 70, 7012) to Selection()))))
        // Adds choices for pick lists 502 and 503, where the 503 choice carries its own nested
        // choice in list 701; these give the 1649 per item that reappears below when the quantity
        // drops to 1.
        val chosen = defaults.copy(
            quantity = 2, sizeId = 2,
            nestedSelections = PickListSelections(
                defaults.nestedSelections!!.data + mapOf(502 to mapOf(ItemIds(1, 50, 5021) to Selection()), 503 to mapOf(ItemIds(1, 50, 5031) to meal))
            ),
        )
        // The first list element is the header, whose price the item screen shows: 1649 x 2 =
        // 3298.
        val shownPrice = (buildItemDetails(burger, chosen, allergens = emptyList()).first() as ItemDetailsListUi.Header).price
        assertEquals(3298, shownPrice)

        // Only success is checked here; the new order's id is then read from orderIdFlow.
        runBlocking { repository.createOrUpdateOrder(storeId = "101", serviceTypeId = 2, isAsap = true) }.data()
        val orderId = runBlocking { repository.orderIdFlow.first() }!!
        val toAdd = OrderItemFromItemDetailsUseCase()(burger, chosen)
        val added = runBlocking { repository.addItemToOrder(addItemToOrderApiParams = AddItemToOrderApiParams(listOf(toAdd), null)) }.data()
        // The backend charges the same 3298 the screen showed, plus 264 tax: 3298 + 264 = 3562.
        assertEquals(listOf(3298, 264, 3562), added.charges().let { listOf(it.subtotalCents, it.taxCents, it.totalCents) })
        // Dropping every child of pick list 501 breaks its minimum of one choice, and the backend
        // rejects the item with that pick list's message.
        val noBun = toAdd.copy(childItems = toAdd.childItems!!.filterNot { it.pickListId == 501 })
        assertEquals("Choose a bun: choose at least 1", runBlocking { repository.addItemToOrder(orderId, AddItemToOrderApiParams(listOf(noBun), null)) }.error())

        assertEquals("Invalid discount code", runBlocking { repository.addDiscountToOrder("NOPE") }.error())
        val discounted = runBlocking { repository.addDiscountToOrder("save10") }.data()
        // 10% of 3298 is 329.8, charged as 330; tax on 3298 - 330 = 2968 is 237, and 2968 + 237 =
        // 3205.
        assertEquals(listOf(330, 237, 3205), discounted.charges().let { listOf(it.discountCents, it.taxCents, it.totalCents) })
        val one = runBlocking { repository.setItemQuantityInOrder(discounted.order!!.orderItems!!.single(), 1) }.data()
        // With one item the subtotal is 1649, and the discount is 165 (10% of 1649 is 164.9).
        assertEquals(listOf(1649, 165), one.charges().let { listOf(it.subtotalCents, it.discountCents) })
        val full = runBlocking { repository.removeDiscountFromOrder(one.coupons!!.single().orderItemCouponId.toString()) }.data()
        val remaining = full.charges().remainingCents!!
        // With the coupon removed, remaining is the single item plus its tax: 1649 + 132 = 1781.
        assertEquals(1649 + 132, remaining)

        // Paid in two parts: a new card (checked) and the rest at pickup (cash), which places it.
        val card = RawCreditCardSavedPayment(payProcId = 1, number = "4242424242424241", cvc = "123", expirationDate = "1299")
        // The first card number is rejected, and nothing is paid, so the full amount stays
        // remaining.
        assertEquals("Invalid card number", runBlocking { repository.placeOrderWithNewPayment(card, false, 1000, remaining) }.error())
        // A cash request whose two amounts differ by one cent is refused.
        assertEquals("The order total has changed", runBlocking { repository.placeCashOrder(remaining, remaining - 1, 3) }.error())
        val part = runBlocking { repository.placeOrderWithNewPayment(card.copy(number = "4242424242424242"), false, 1000, remaining) }.data()
        // The accepted card pays 1000 cents; remaining drops by exactly that, and statusId stays 0
        // while a balance is left.
        assertEquals(listOf(remaining - 1000, 0), part.order!!.charges!!.remainingCents.let { listOf(it, part.order!!.statusId) })
        // Cash for the exact balance places the order, and both payments are listed in the order
        // they were made.
        val placed = runBlocking { repository.placeCashOrder(remaining - 1000, remaining - 1000, 3) }.data()
        assertEquals(listOf("Visa", "Pay at pickup"), placed.order!!.payments!!.map { it.ccType })
        assertEquals("Received", placed.order!!.orderStatus!!.label)
        // A later status read of the same order returns "Preparing" rather than "Received".
        assertEquals("Preparing", remote.getOrderStatus(orderId, null).data().order!!.orderStatus!!.label)
    }
}
