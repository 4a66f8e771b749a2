package com.synotix.android.ui.cart

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.synotix.android.ui.shared.model.RequestViewModel
import com.synotix.app.loyalty.usecase.GetLoyaltyUseCase
import com.synotix.app.order.AddDiscountToOrderUseCase
import com.synotix.app.order.AddItemToOrderUseCase
import com.synotix.app.order.GetCurrentOrderUseCase
import com.synotix.app.order.RemoveDiscountFromOrderUseCase
import com.synotix.app.order.SetItemQuantityInCurrentOrderUseCase
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase
import com.synotix.core.Result
import com.synotix.models.OrderItem
import com.synotix.models.cart.CartItemUI
import com.synotix.models.cart.PromoItemUI
import com.synotix.models.cart.UpsellItemUI
import com.synotix.models.cart.UpsellPickListUI
import com.synotix.models.loyalty.Balance
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.util.format.PriceFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.synotix.models.order.params.OrderItem as OrderItemParams

data class CartUiState(
    val items: List<CartItemUI> = emptyList(),
    val promos: List<PromoItemUI> = emptyList(),
    val upsell: List<UpsellPickListUI> = emptyList(),
    val rewards: List<Balance> = emptyList(),
    val subtotal: String = "",
    val discount: String? = null,
    val tax: String = "",
    val delivery: String? = null,
    val total: String = "",
    val isEmpty: Boolean = false,
)

/**
 * The order in progress: its items (quantity changes, removal), promo codes applied and removed,
 * the signed-in user's rewards that the order can take (applied as its discount by their code),
 * items offered with it (upsell), and its totals as the backend works them out.
 */
@HiltViewModel
class CartViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val setItemQuantityInCurrentOrderUseCase: SetItemQuantityInCurrentOrderUseCase,
    private val addItemToOrderUseCase: AddItemToOrderUseCase,
    private val addDiscountToOrderUseCase: AddDiscountToOrderUseCase,
    private val removeDiscountFromOrderUseCase: RemoveDiscountFromOrderUseCase,
    private val priceFormatter: PriceFormatter,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getLoyaltyUseCase: GetLoyaltyUseCase,
) : RequestViewModel<Nothing>(context) {

    private val _state = MutableStateFlow(CartUiState())
    val state: StateFlow<CartUiState> = _state.asStateFlow()

    private var orderItems: List<OrderItem> = emptyList()
    private var locationId = ""

    fun refresh() = call { getCurrentOrderUseCase() }

    /** The wallet rewards with an order discount code that the points buy now; none for a guest. */
    private fun loadRewards() = viewModelScope.launch {
        if (!isUserLoggedInUseCase().first()) return@launch
        val loyalty = getLoyaltyUseCase().first { it !is Result.Loading } as? Result.Success ?: return@launch
        _state.update { it.copy(rewards = loyalty.data.balances.orEmpty().filter { b -> b.discountCode != null && b.availableQuantity > 0 }) }
    }

    /** Sets the item's quantity; below its minimum (at least 1) the item is removed. */
    fun changeQuantity(item: CartItemUI, quantity: Int) {
        val orderItem = orderItems.find { it.orderItemId == item.id } ?: return
        call { setItemQuantityInCurrentOrderUseCase(orderItem, if (quantity < maxOf(item.minQuantity, 1)) 0 else quantity) }
    }

    fun remove(item: CartItemUI) = changeQuantity(item, 0)

    /** The location, menu and item of a line, to open it in item details. */
    fun menuItemOf(item: CartItemUI): Triple<String, String, String>? =
        orderItems.find { it.orderItemId == item.id }?.let { Triple(locationId, it.menuId.toString(), it.itemId.toString()) }

    fun applyPromo(code: String) {
        if (code.isNotBlank()) call { addDiscountToOrderUseCase(code) }
    }

    fun applyReward(reward: Balance) = reward.discountCode?.let(::applyPromo)

    fun removePromo(promo: PromoItemUI) {
        val id = promo.id ?: return
        call { removeDiscountFromOrderUseCase(id) }
    }

    fun addUpsell(item: UpsellItemUI) = call {
        addItemToOrderUseCase(OrderItemParams(menuId = item.menuId, categoryId = item.categoryId?.toIntOrNull(), itemId = item.itemId, quantity = 1))
    }

    /** After each change of the order its rewards are read again: applied or taken off, their points change. */
    private fun call(block: suspend () -> Flow<Result<GetOrderByIdApiResponse>>) = request(flow { emitAll(block()) }) { show(it); loadRewards() }

    private fun show(response: GetOrderByIdApiResponse) {
        val order = response.order
        orderItems = order?.orderItems.orEmpty().filter { it.shouldShowInCart != false }
        locationId = order?.restaurantId.orEmpty()
        val charges = order?.charges
        _state.update {
            CartUiState(
                items = orderItems.map { item ->
                    CartItemUI(
                        id = item.orderItemId,
                        name = item.itemName.orEmpty(),
                        body = listOfNotNull(item.size?.name, item.style?.name?.takeUnless { s -> s == "Regular" })
                            .plus(item.children.orEmpty().map { child -> (child.quantity?.takeIf { q -> q > 1 }?.let { q -> "$q x " } ?: "") + child.itemName.orEmpty() })
                            .joinToString(", "),
                        price = priceFormatter.asPrice(item.extendedPrice),
                        quantity = item.quantity ?: 1,
                        minQuantity = item.minQuantity ?: 1,
                        error = item.error,
                        imageUrl = item.imageUrls?.thumbnailMobile,
                        menuItemId = item.itemId,
                    )
                },
                promos = response.coupons.orEmpty().map { coupon ->
                    PromoItemUI(
                        id = coupon.orderItemCouponId,
                        name = coupon.name.orEmpty(),
                        discountAmountLabel = coupon.clu.orEmpty(),
                        discountPrice = "-" + priceFormatter.asPrice(coupon.appliedValue),
                        isLoyalty = coupon.isLoyalty == true,
                    )
                },
                upsell = response.orderLevelPickListData?.pickLists.orEmpty().map { list ->
                    UpsellPickListUI(
                        prompt = list.prompt,
                        pickListId = list.pickListId,
                        pickListItems = list.pickListItems?.map { item ->
                            UpsellItemUI(item.itemId, item.itemName, item.description, item.basePrice, item.allergenIds, null, item.menuId, item.catId?.toString())
                        },
                    )
                },
                subtotal = priceFormatter.asPrice(charges?.subtotalCents),
                discount = charges?.discountCents?.takeIf { c -> c > 0 }?.let { c -> "-" + priceFormatter.asPrice(c) },
                tax = priceFormatter.asPrice(charges?.taxCents),
                delivery = charges?.deliveryCents?.takeIf { c -> c > 0 }?.let(priceFormatter::asPrice),
                total = priceFormatter.asPrice(charges?.totalCents),
                isEmpty = orderItems.isEmpty(),
                rewards = it.rewards,
            )
        }
    }
}
