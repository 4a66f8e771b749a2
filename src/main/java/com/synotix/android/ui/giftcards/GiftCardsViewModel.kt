package com.synotix.android.ui.giftcards

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.android.R
import com.synotix.android.ui.giftcards.shared.PurchaseGiftCardController
import com.synotix.android.ui.payment.list.toCreditCard
import com.synotix.app.payment.usecase.AddGiftCardPaymentMethodUseCase
import com.synotix.app.payment.usecase.GetLocationAcceptedPaymentMethodsUseCase
import com.synotix.app.payment.usecase.GetPaymentMethodsUseCase
import com.synotix.app.tenantConfig.usecase.GetConfigSettingsUseCase
import com.synotix.core.Result
import com.synotix.models.configuration.ConfigSettings
import com.synotix.models.payment.CreditCard
import com.synotix.models.payment.GetPaymentMethodResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The account's gift cards with their balances: buy one (amount, recipient, summary, success),
 * reload a saved one, or add an existing one by its number (and PIN, when the tenant asks for it).
 */
@HiltViewModel
class GiftCardsViewModel @Inject constructor(
    private val getConfigSettingsUseCase: GetConfigSettingsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getLocationAcceptedPaymentMethodsUseCase: GetLocationAcceptedPaymentMethodsUseCase,
    private val addGiftCardPaymentMethodUseCase: AddGiftCardPaymentMethodUseCase,
    private val purchaseGiftCardControllerFactory: PurchaseGiftCardController.Factory,
    private val resources: Resources,
) : ViewModel() {

    enum class Screen { List, AddExisting, Buy, Summary, Success, Reload }

    private val _screen = MutableStateFlow(Screen.List)
    val screen: StateFlow<Screen> = _screen.asStateFlow()

    private val settings = MutableStateFlow<ConfigSettings?>(null)
    private val provider: StateFlow<ConfigSettings.GiftCardPurchaseProvider> =
        settings.map { it?.giftCardPurchaseProvider ?: ConfigSettings.GiftCardPurchaseProvider() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ConfigSettings.GiftCardPurchaseProvider())

    /** Buying needs the tenant to allow it and to offer amounts. */
    val canBuy: StateFlow<Boolean> = settings.map { it?.allowGiftCardPurchase == true && !it.giftCardPurchaseProvider?.newGiftCardItem.isNullOrEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val showPin: StateFlow<Boolean> = provider.map { it.showPin == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _giftCards = MutableStateFlow<List<CreditCard>>(emptyList())
    val giftCards: StateFlow<List<CreditCard>> = _giftCards.asStateFlow()

    private val _giftCardNumber = MutableStateFlow("")
    val giftCardNumber: StateFlow<String> = _giftCardNumber.asStateFlow()
    private val _securityCode = MutableStateFlow("")
    val securityCode: StateFlow<String> = _securityCode.asStateFlow()

    private val _purchaseController = MutableStateFlow<PurchaseGiftCardController?>(null)
    val purchaseController: StateFlow<PurchaseGiftCardController?> = _purchaseController.asStateFlow()
    private var purchaseScope: CoroutineScope? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    init {
        viewModelScope.launch { settings.value = getConfigSettingsUseCase() }
        refresh()
    }

    /** The saved gift cards again (balances change with each purchase and reload). */
    fun refresh() = viewModelScope.launch {
        val result = getPaymentMethodsUseCase().last()
        if (result is Result.Success) _giftCards.value = result.data.filter { it.isGiftCard == true && it.ccAccountId != null }.map { it.toCreditCard() }
    }

    fun setGiftCardNumber(value: String) {
        _giftCardNumber.value = value.filter { it.isDigit() }
    }

    fun setSecurityCode(value: String) {
        _securityCode.value = value.filter { it.isDigit() }
    }

    fun onAddExistingClicked() = show(Screen.AddExisting)

    fun onBuyClicked() = startPurchase(PurchaseGiftCardController.BuyGiftCardMode.NewGiftCard(), Screen.Buy)

    fun onReloadClicked(card: CreditCard) = startPurchase(PurchaseGiftCardController.BuyGiftCardMode.Reload(card), Screen.Reload)

    /** Back from a step: the summary returns to the amount and recipient, any other step to the list. */
    fun onBack() {
        if (_screen.value == Screen.Summary) show(Screen.Buy) else closePurchase()
    }

    fun onMessageShown() {
        _message.value = null
    }

    /** Checkout of a new card's amount and recipient: its order is made ready, then its summary shows. */
    fun onRequestUpdateItem() {
        _purchaseController.value?.updateItem()
    }

    /**
     * Saves the card by the fields of the tenant's gift card processor (at its purchase store): the
     * number goes in its first field, the PIN in the second.
     */
    fun onAddGiftCardClicked() {
        if (_giftCardNumber.value.isEmpty() || (showPin.value && _securityCode.value.isEmpty())) {
            _message.value = "Enter the gift card number" + (" and PIN".takeIf { showPin.value } ?: "")
            return
        }
        viewModelScope.launch {
            _isLoading.value = true
            val processors = provider.value.purchaseStoreId?.let { getLocationAcceptedPaymentMethodsUseCase(it).last() }
            val processor = (processors as? Result.Success)?.data?.firstOrNull { it.schema == GetPaymentMethodResponse.PaymentMethodSchema.GiftCard }
            val fields = processor?.fields.orEmpty().map { it.name.value }
            val result = processor?.payProcId?.let { id ->
                val values = listOfNotNull(_giftCardNumber.value, _securityCode.value.takeIf { showPin.value })
                addGiftCardPaymentMethodUseCase(id, fields.zip(values).toMap()).last()
            }
            _isLoading.value = false
            when {
                result is Result.Success && result.data.errors.isEmpty() -> {
                    _giftCardNumber.value = ""
                    _securityCode.value = ""
                    _message.value = "Gift card added"
                    show(Screen.List)
                    refresh()
                }
                result is Result.Success -> _message.value = result.data.errors.values.flatten().firstOrNull()
                result is Result.Error -> _message.value = result.errorResponse?.error ?: resources.getString(R.string.error_network_generic)
                else -> _message.value = resources.getString(R.string.error_network_generic)
            }
        }
    }

    private fun startPurchase(mode: PurchaseGiftCardController.BuyGiftCardMode, screen: Screen) {
        purchaseScope?.cancel()
        val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
        purchaseScope = scope
        _purchaseController.value = purchaseGiftCardControllerFactory.create(
            scope, mode, provider,
            onCloseRequested = ::closePurchase,
            onControllerReady = { show(Screen.Summary) },
            onMessage = { _message.value = it },
            onNavigateToOrderSharedPage = {
                if (mode is PurchaseGiftCardController.BuyGiftCardMode.Reload) {
                    _message.value = "Gift card reloaded"
                    closePurchase()
                } else {
                    show(Screen.Success)
                    refresh()
                }
            },
        )
        show(screen)
    }

    private fun closePurchase() {
        purchaseScope?.cancel()
        purchaseScope = null
        _purchaseController.value = null
        show(Screen.List)
        refresh()
    }

    private fun show(screen: Screen) {
        // A message of the list (added, reloaded) stays; a step starts without one.
        if (screen != Screen.List) _message.value = null
        _screen.value = screen
    }
}
