package com.synotix.models.loyalty

/**
 * Steps of redeeming a reward in the store; each carries the wallet item being redeemed.
 */
sealed class InStoreRedemptionUi {
    abstract val walletItem: Balance

    /** Asks the user to confirm, since the code is shown for a short time only. */
    data class Warning(override val walletItem: Balance) : InStoreRedemptionUi()
    data class Loading(override val walletItem: Balance) : InStoreRedemptionUi()
    /** Shows the item's discount code to the server. */
    data class DisplayCode(override val walletItem: Balance) : InStoreRedemptionUi()
}
