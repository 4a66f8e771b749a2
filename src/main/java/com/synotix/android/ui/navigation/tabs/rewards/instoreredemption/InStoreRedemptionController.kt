package com.synotix.android.ui.navigation.tabs.rewards.instoreredemption

import com.synotix.app.loyalty.usecase.RedeemLoyaltyRewardUseCase
import com.synotix.core.Result
import com.synotix.models.loyalty.Balance
import com.synotix.models.loyalty.InStoreRedemptionUi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Redeeming one wallet reward in the store: a warning first (the code shows for a short time),
 * then the redemption, then its code. [onClose] is told whether the reward was redeemed.
 */
class InStoreRedemptionController @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted walletItem: Balance,
    @Assisted private val onClose: (redeemed: Boolean) -> Unit,
    private val redeemLoyaltyRewardUseCase: RedeemLoyaltyRewardUseCase,
) {
    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: CoroutineScope, walletItem: Balance, onClose: (redeemed: Boolean) -> Unit): InStoreRedemptionController
    }

    private val _ui = MutableStateFlow<InStoreRedemptionUi>(InStoreRedemptionUi.Warning(walletItem))
    val ui: StateFlow<InStoreRedemptionUi> = _ui.asStateFlow()

    /** The reason the last redemption failed, if it did. */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    fun onCancelInStoreRedemptionWarning() = onClose(false)

    /** Redeems; a failure goes back to the warning with its reason. */
    fun onAcknowledgeInStoreRedemptionWarning() {
        val item = _ui.value.walletItem
        _ui.value = InStoreRedemptionUi.Loading(item)
        coroutineScope.launch {
            when (val result = redeemLoyaltyRewardUseCase(item).first { it !is Result.Loading }) {
                is Result.Success -> _ui.value = InStoreRedemptionUi.DisplayCode(item.copy(discountCode = result.data.discountCode))
                else -> {
                    _error.value = (result as? Result.Error)?.errorResponse?.error
                    _ui.value = InStoreRedemptionUi.Warning(item)
                }
            }
        }
    }

    fun onDismissInStoreRedemptionWarning() = onClose(true)
}
