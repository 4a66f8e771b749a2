package com.synotix.models.configuration

import com.synotix.models.configuration.allergen.Allergen

/**
 * instoreFixedTipCents is the only property without a default, so every construction must pass it,
 * even as an empty list. Its values are in cents. The flags typed Boolean? default to null rather
 * than false, so readers must handle null apart from false. foonoteItemClasses and
 * footnoteItemClasses are separate properties, and nothing here copies one into the other. As a
 * data class, equals and copy cover every property.
 */
data class ConfigSettings(
    val requireGuestPhoneVerification: Boolean = false,
    val instoreFixedTipCents: List<Int>,
    val allowGiftCardPurchase: Boolean = false,
    val hideStoreHours: Boolean = false,
    val disableLogin: Boolean = false,
    val guestGreeting: String? = null,
    val locatorPlaceholderText: String? = null,
    val checkoutInstructionSelection: String? = null,
    val inactiveStoreText: String? = null,
    val restaurantClasses: RestaurantClasses? = null,
    val hasCatering: Boolean? = null,
    val useAppWebViews: Boolean = false,
    val enableRestaurantClassFilter: Boolean = false,
    val countryCode: String? = null,
    val allowGroupOrders: Boolean? = null,
    val enableMenuFilters: EnableMenuFilters? = null,
    val addressTypes: List<AddressType>? = null,
    val chainDisplayName: String? = null,
    val foonoteItemClasses: FootnoteItemClasses? = null,
    val footnoteItemClasses: FootnoteItemClasses? = null,
    val mapTileUrl: String? = null,
    val requirePhoneNumber: Boolean? = null,
    val theme: Theme? = null,
    val requireEmailVerification: Boolean? = null,
    val squareAppId: String? = null,
    val logoUrl: String? = null,
    val chainMetaDesc: String? = null,
    val optinSettings: OptinSettings? = null,
    val localization: Localization? = null,
    val themeUrl: String? = null,
    val loyalty: Loyalty? = null,
    val cateringDisplayName: String? = null,
    val cateringDescription: String? = null,
    val useStoreLocation: Boolean? = null,
    val services: List<Service>? = null,
    val allergens: List<Allergen>? = null,
    val storeLocatorCountryCodes: List<String>? = null,
    val chainName: String? = null,
    val customContent: CustomContent? = null,
    val requirePhoneVerification: Boolean? = null,
    val optInDefault: Boolean? = null,
    val allowGuestOrders: Boolean? = null,
    val defaultDaasEstimate: String? = null,
    val gaTrackingId: String? = null,
    val enableInStoreRewardRedemption: Boolean = false,
    val requiresSquarePaymentsSdk: Boolean = false,
    val giftCardPurchaseProvider: GiftCardPurchaseProvider? = null,
    val foreignAuthProviders: ForeignAuthProviders? = null,
    val itemClasses: List<ItemClass>? = null,
)
