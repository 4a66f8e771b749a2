package com.synotix.models.configuration

/**
 * Every constructor parameter has a default, so ConfigSettings() is valid. giftCardDefaultAmount
 * starts as an empty list rather than null, so callers need no null check on it.
 */
data class ConfigSettings(
    val guestOptionsDynamicValue: Any? = null,
    val pauseConfigData: PauseConfigData? = null,
    val atolConfig: AtolConfig? = null,
    val giftCardDefaultAmount: List<String> = arrayListOf()
) {
    /**
     * Declared in the class body rather than the constructor, so the data-class equals, hashCode,
     * toString and copy ignore these fields. Two instances that differ only here compare equal.
     */
    private val chainName: String? = null
    private val headerImageUrl: String? = null
    private val orderNowDisabled: Boolean = false
    private val orderAheadDisabled: Boolean = false
    private val orderNowDisabledMessage: String? = null
    private val orderAheadDisabledMessage: String? = null
    private val taxIncAtleastCount: Int = 0
    private val customerRemarks: String? = null
    private val customerRemarksDisplay: String? = null

    data class ForeignAuthProviders(
        val okta: ForeignAuthProvider? = null,
        val chainName: String? = null
    )

    data class ForeignAuthProvider(
        val scopes: String? = null,
        val clientId: String? = null,
        val issuerUrl: String? = null,
        val androidLoginRedirectUri: String? = null
    )

    data class Images(
        val headerLogo: String? = null,
        val bannerImg: String? = null
    )

    data class GiftCardPurchaseProvider(
        val purchasePayProc: Int? = null,
        val giftCardTypeId: Int? = null,
        val purchaseStoreId: String? = null,
        val newGiftCardItem: List<GiftCardItem>? = null,
        val reloadGiftCardItem: List<GiftCardItem>? = null,
        val showPin: Boolean? = null,
        val purchaseServiceTypeId: Int? = null
    )


    data class OptionsSettings(
        val newMenuOptionsCutoffCount: Int = 0,
        val newMenuOptionsCutoffMessage: String? = null
    )
    data class EpsilonCongiWorkFlowSettings(
        val vGift: Boolean = false,
        val cardTokenization: Boolean = false,
    )

    data class GiftCardItem(
        val itemId: Int? = null,
        val menuId: Int? = null,
        val catId: Int? = null,
        val basePrice: Int? = null
    )

    data class ItemClass(
        val id: Int? = null,
        val name: String? = null,
        val iconUrl: String? = null,
        val isFilter: Boolean? = null
    )

}
