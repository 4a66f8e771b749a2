package com.synotix.android.ui.checkout.payments

import android.content.res.Resources
import com.synotix.app.order.GetOrderPaymentMethodsUseCase
import com.synotix.app.order.repository.OrderRepository
import com.synotix.app.payment.usecase.ValidateCvcFormUseCase
import com.synotix.core.successData
import com.synotix.models.payment.CreditCard
import com.synotix.models.payment.PayProcPayment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The saved cards that can pay the order (SelectPaymentModal): a pick stays pending until Save
 * commits it.
 */
class QrPaymentsController @AssistedInject constructor(
    @Assisted private val parentScope: CoroutineScope,
    private val resources: Resources,
    private val validateCvcFormUseCase: ValidateCvcFormUseCase,
    private val orderRepository: OrderRepository,
    private val getOrderPaymentMethodsUseCase: GetOrderPaymentMethodsUseCase,
) {
    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): QrPaymentsController
    }

    private val _addedCards = MutableStateFlow<List<CreditCard>>(emptyList())
    val addedCards: StateFlow<List<CreditCard>> = _addedCards.asStateFlow()

    /** The pick shown in the modal; [savedCard] is the one committed with Save. */
    private val _selectedCard = MutableStateFlow<CreditCard?>(null)
    val selectedCard: StateFlow<CreditCard?> = _selectedCard.asStateFlow()
    private val _savedCard = MutableStateFlow<CreditCard?>(null)
    val savedCard: StateFlow<CreditCard?> = _savedCard.asStateFlow()

    private val addPayment = Channel<Unit>(Channel.CONFLATED)
    val addPaymentRequests = addPayment.receiveAsFlow()

    init {
        load()
    }

    fun load() = parentScope.launch {
        val methods = getOrderPaymentMethodsUseCase().successData().firstOrNull().orEmpty()
        _addedCards.value = methods.flatMap { it.payments }.filterIsInstance<PayProcPayment.SavedCard>().map { it.card }
        val saved = _savedCard.value?.takeIf { it in _addedCards.value } ?: _addedCards.value.firstOrNull { it.isDefault }
        _savedCard.value = saved
        _selectedCard.value = saved
    }

    fun onCreditCardSelect(card: CreditCard) {
        _selectedCard.value = card
    }

    fun onResetUserSelection() {
        _selectedCard.value = _savedCard.value
    }

    fun onSaveClicked() {
        _savedCard.value = _selectedCard.value
    }

    fun onAddPaymentButtonClicked() {
        addPayment.trySend(Unit)
    }
}
