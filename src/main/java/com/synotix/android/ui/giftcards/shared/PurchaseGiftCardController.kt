package com.synotix.android.ui.giftcards.shared

import android.content.res.Resources
import com.synotix.android.R
import com.synotix.android.ui.checkout.payments.CheckoutPaymentsController
import com.synotix.android.ui.payment.list.GooglePayAvailableController
import com.synotix.app.order.AddItemToOrderUseCase
import com.synotix.app.order.CreateOrUpdateGiftCardOrderUseCase
import com.synotix.app.order.DeleteItemFromOrderUseCase
import com.synotix.app.order.GetOrderByIdUseCase
import com.synotix.app.order.PlaceExistingUserOrderUseCase
import com.synotix.app.order.UpdateOrderDetailsGiftCardUseCase
import com.synotix.app.order.UpdateOrderStatusUseCase
import com.synotix.app.payment.usecase.DeletePaymentMethodUseCase
import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.core.Result
import com.synotix.models.order.params.OrderItem
import com.synotix.models.configuration.ConfigSettings
import com.synotix.models.order.OrderId
import com.synotix.models.order.responses.GetOrderByIdApiResponse
import com.synotix.models.payment.CreditCard
import com.synotix.models.payment.PayProcPayment
import com.synotix.util.format.PriceFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Buys a gift card, or reloads a saved one, through an order of its own at the tenant's purchase
 * store (not the order in progress): the amount is one of the provider's gift card items, the order
 * holds it as its one line, and it is paid with a saved card of the order's payment methods.
 */
class PurchaseGiftCardController @AssistedInject constructor(
    @Assisted private val parentScope: CoroutineScope,
    @Assisted val buyGiftCardMode: BuyGiftCardMode,
    @Assisted private val giftCardPurchaseProviderFlow: StateFlow<ConfigSettings.GiftCardPurchaseProvider>,
    @Assisted("onCloseRequested") private val onCloseRequested: () -> Unit,
    @Assisted("onControllerReady") private val onControllerReady: (PurchaseGiftCardController) -> Unit,
    @Assisted("onMessage") private val onMessage: (String) -> Unit,
    @Assisted("onNavigateToOrderSharedPage") private val onNavigateToOrderSharedPage: (CreditCard) -> Unit,
    private val checkoutPaymentsControllerFactory: CheckoutPaymentsController.Factory,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val createOrUpdateGiftCardOrderUseCase: CreateOrUpdateGiftCardOrderUseCase,
    private val addItemToOrderUseCase: AddItemToOrderUseCase,
    private val deleteItemFromOrderUseCase: DeleteItemFromOrderUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val placeExistingUserOrderUseCase: PlaceExistingUserOrderUseCase,
    private val updateOrderStatusUseCase: UpdateOrderStatusUseCase,
    private val updateOrderDetailsGiftCardUseCase: UpdateOrderDetailsGiftCardUseCase,
    googlePayAvailableControllerFactory: GooglePayAvailableController.Factory,
    private val deleteCardPaymentMethodUseCase: DeletePaymentMethodUseCase,
) {
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            purchaseMode: BuyGiftCardMode,
            giftCardPurchaseProviderFlow: StateFlow<ConfigSettings.GiftCardPurchaseProvider>,
            @Assisted("onCloseRequested") onCloseRequested: () -> Unit,
            @Assisted("onControllerReady") onControllerReady: (PurchaseGiftCardController) -> Unit,
            @Assisted("onMessage") onMessage: (String) -> Unit,
            @Assisted("onNavigateToOrderSharedPage") onNavigateToOrderSharedPage: (CreditCard) -> Unit,
        ): PurchaseGiftCardController
    }

    sealed class BuyGiftCardMode {
        /** A new card, sent to the contact (name and email) with a message. */
        data class NewGiftCard(val contactFormController: ContactFormController = ContactFormController()) : BuyGiftCardMode()

        /** More money on a saved gift card. */
        data class Reload(val giftCard: CreditCard) : BuyGiftCardMode()
    }

    /** The recipient of a new gift card: name, email and message. */
    class ContactFormController {
        private val _name = MutableStateFlow("")
        val name: StateFlow<String> = _name.asStateFlow()
        private val _email = MutableStateFlow("")
        val email: StateFlow<String> = _email.asStateFlow()
        private val _message = MutableStateFlow("")
        val message: StateFlow<String> = _message.asStateFlow()

        fun setName(value: String) { _name.value = value }
        fun setEmail(value: String) { _email.value = value }
        fun setMessage(value: String) { _message.value = value }

        /** A name and an email address (something@domain) are needed; the message is optional. */
        val isComplete: Flow<Boolean> = combine(name, email) { name, email ->
            name.isNotBlank() && Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email.trim())
        }
    }

    /** The amounts to choose from: the provider's items for a new card, or for a reload. */
    val amounts: StateFlow<List<ConfigSettings.GiftCardItem>> = giftCardPurchaseProviderFlow.map { provider ->
        (if (buyGiftCardMode is BuyGiftCardMode.Reload) provider.reloadGiftCardItem else provider.newGiftCardItem).orEmpty()
    }.stateIn(parentScope, SharingStarted.Eagerly, emptyList())

    private val _selectedAmount = MutableStateFlow<ConfigSettings.GiftCardItem?>(null)
    val selectedAmount: StateFlow<ConfigSettings.GiftCardItem?> = _selectedAmount.asStateFlow()

    /** The chosen amount in whole currency units. */
    val finalizedAmount: StateFlow<Int?> = _selectedAmount.map { item -> item?.basePrice?.let { it / 100 } }
        .stateIn(parentScope, SharingStarted.Eagerly, null)

    private var orderId: String? = null
    private val putItemMutex = Mutex()
    private val order = MutableStateFlow<GetOrderByIdApiResponse?>(null)
    val subtotalText: StateFlow<String> = order.map { priceFormatter.asPrice(it?.order?.charges?.subtotalCents) }
        .stateIn(parentScope, SharingStarted.Eagerly, "")
    val taxesText: StateFlow<String> = order.map { priceFormatter.asPrice(it?.order?.charges?.taxCents) }
        .stateIn(parentScope, SharingStarted.Eagerly, "")
    val totalText: Flow<String> = order.map { priceFormatter.asPrice(it?.order?.charges?.totalCents) }

    private val _paymentsController = MutableStateFlow<CheckoutPaymentsController?>(null)
    val paymentsController: StateFlow<CheckoutPaymentsController?> = _paymentsController.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /** The saved gift card waiting for the user to confirm its removal. */
    private val _cardToDelete = MutableStateFlow<CreditCard?>(null)
    val cardToDelete: StateFlow<CreditCard?> = _cardToDelete.asStateFlow()

    /**
     * An amount is chosen, a new card's contact is complete, nothing is under way, and once the
     * order can be paid, a way to pay is chosen.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val isCheckoutEnabled: StateFlow<Boolean> = combine(
        _selectedAmount,
        (buyGiftCardMode as? BuyGiftCardMode.NewGiftCard)?.contactFormController?.isComplete ?: flowOf(true),
        _isLoading,
        _paymentsController.flatMapLatest { it?.selected?.map { choice -> choice != null } ?: flowOf(true) },
    ) { amount, contact, loading, payment -> amount != null && contact && !loading && payment }
        .stateIn(parentScope, SharingStarted.Eagerly, false)

    fun onAmountSelected(item: ConfigSettings.GiftCardItem) {
        _selectedAmount.value = item
        // A reload is paid on its own screen: its line goes on the order at once, and its ways to pay come with it.
        if (buyGiftCardMode is BuyGiftCardMode.Reload) parentScope.launch { putItemMutex.withLock { busy { putItem() } } }
    }

    /** Puts the chosen amount in the gift card order, then: a new card goes on to its summary (onControllerReady), a reload is paid at once. */
    fun updateItem() = parentScope.launch {
        if (!putItemMutex.withLock { busy { putItem() } }) return@launch
        if (buyGiftCardMode is BuyGiftCardMode.Reload) onCheckoutClick() else onControllerReady(this@PurchaseGiftCardController)
    }

    /**
     * Puts the chosen amount in the gift card order, in place of the one before (a new card's line
     * names its recipient's email, a reload's line the saved card), then loads the order's ways to pay
     * (those its gift card line allows); false when it failed.
     */
    private suspend fun putItem(): Boolean {
        val item = _selectedAmount.value ?: return false
        val id = ensureOrder() ?: return false
        order.value?.order?.orderItems.orEmpty().forEach { line ->
            line.orderItemId?.let { if (!deleteItemFromOrderUseCase(it, OrderId.Explicit(id)).succeeded()) return false }
        }
        val comment = when (buyGiftCardMode) {
            is BuyGiftCardMode.NewGiftCard -> buyGiftCardMode.contactFormController.email.value.trim()
            is BuyGiftCardMode.Reload -> buyGiftCardMode.giftCard.ccAccountId?.toString()
        }
        val line = OrderItem(menuId = item.menuId, categoryId = item.catId, itemId = item.itemId, quantity = 1, basePrice = item.basePrice, comment = comment)
        if (!addItemToOrderUseCase(line, id).succeeded()) return false
        if (buyGiftCardMode is BuyGiftCardMode.NewGiftCard) {
            val contact = buyGiftCardMode.contactFormController
            val name = contact.name.value.trim()
            val details = updateOrderDetailsGiftCardUseCase(id, name.substringBefore(' '), name.substringAfter(' ', "").ifBlank { null }, contact.message.value)
            if (!details.succeeded()) return false
        }
        val payments = _paymentsController.value ?: checkoutPaymentsControllerFactory.create(parentScope).also { _paymentsController.value = it }
        payments.reload(orderId = OrderId.Explicit(id)).join()
        return true
    }

    /** Pays the whole gift card order with the saved card chosen; once placed, the card paid with is handed on. */
    fun onCheckoutClick() {
        val id = orderId ?: return
        val payment = _paymentsController.value?.selected?.value?.payment as? PayProcPayment.SavedCard
        if (payment == null) {
            onMessage("Choose a saved card to pay with, or add one in Payment Methods.")
            return
        }
        parentScope.launch {
            busy {
                if (userAccountRepository.currentUser.first() == null) {
                    onMessage("Sign in to buy gift cards.")
                    return@busy
                }
                val remaining = order.value?.order?.charges?.remainingCents ?: return@busy
                val paid = placeExistingUserOrderUseCase(payment.card.ccAccountId ?: payment.card.id, remaining, remaining, orderId = OrderId.Explicit(id)).last()
                if (paid !is Result.Success) return@busy report(paid)
                val status = updateOrderStatusUseCase(id, payment.payProc.id).last()
                if (status is Result.Success && (status.data.order?.statusId ?: 0) > 0) onNavigateToOrderSharedPage(payment.card)
                else report(status)
            }
        }
    }

    fun onCancel() = onCloseRequested()

    fun showDeleteCardDialog(card: CreditCard) {
        _cardToDelete.value = card
    }

    fun onDeleteCardDismissed() {
        _cardToDelete.value = null
    }

    /** Removes the saved gift card being reloaded; then there is nothing left here. */
    fun onDeleteCardConfirmed() {
        val card = _cardToDelete.value ?: return
        _cardToDelete.value = null
        parentScope.launch {
            busy {
                val result = deleteCardPaymentMethodUseCase(card.ccAccountId ?: card.id).last()
                if (result is Result.Success) onCloseRequested() else report(result)
            }
        }
    }

    /** The gift card order (made on first need, at the purchase store). */
    private suspend fun ensureOrder(): String? {
        orderId?.let { return it }
        val provider = giftCardPurchaseProviderFlow.value
        val created = createOrUpdateGiftCardOrderUseCase(null, provider.purchaseStoreId, provider.purchaseServiceTypeId).last()
        val id = (created as? Result.Success)?.data?.order?.orderId?.toString() ?: return null.also { report(created) }
        orderId = id
        order.value = created.data
        return id
    }

    /** Keeps the order's latest state from a call's answer; false (and the error told) when it failed. */
    private suspend fun Flow<Result<GetOrderByIdApiResponse>>.succeeded(): Boolean {
        val result = last()
        if (result is Result.Success) order.value = result.data else report(result)
        return result is Result.Success
    }

    private fun report(result: Result<*>) = when (result) {
        is Result.Error -> onMessage(result.errorResponse?.error ?: resources.getString(R.string.error_network_generic))
        Result.NetworkError -> onMessage(resources.getString(R.string.error_network_generic))
        else -> Unit
    }

    private suspend fun <T> busy(block: suspend () -> T): T {
        _isLoading.value = true
        try {
            return block()
        } finally {
            _isLoading.value = false
        }
    }
}
