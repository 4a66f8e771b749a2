package com.synotix.models.configuration

import com.synotix.models.configuration.allergen.Allergen

/**
 * Equality, hashCode and copy cover every constructor field, so two settings differing in any one
 * field are unequal. Only the nine non-null fields, such as instoreFixedTipCents and
 * requiresSquarePaymentsSdk, must always be supplied. Every nullable field may be null, with no
 * default here. foonoteItemClasses and footnoteItemClasses are separate fields, and neither falls
 * back to the other.
 */
data class ConfigSettings constructor(
    val requireGuestPhoneVerification: Boolean,
    val instoreFixedTipCents: List<Int>,
    val allowGiftCardPurchase: Boolean,
    val hideStoreHours: Boolean,
    val disableLogin: Boolean,
    val guestGreeting: String?,
    val locatorPlaceholderText: String?,
    val checkoutInstructionSelection: String?,
    val inactiveStoreText: String?,
    val restaurantClasses: RestaurantClasses?,
    val hasCatering: Boolean?,
    val useAppWebViews: Boolean,
    val enableRestaurantClassFilter: Boolean,
    val countryCode: String?,
    val allowGroupOrders: Boolean?,
    val enableMenuFilters: EnableMenuFilters?,
    val addressTypes: List<AddressType>?,
    val chainDisplayName: String?,
    val foonoteItemClasses: FootnoteItemClasses?,
    val footnoteItemClasses: FootnoteItemClasses?,
    val mapTileUrl: String?,
    val requirePhoneNumber: Boolean?,
    val theme: Theme?,
    val requireEmailVerification: Boolean?,
    val squareAppId: String?,
    val logoUrl: String?,
    val chainMetaDesc: String?,
    val optinSettings: OptinSettings?,
    val localization: Localization?,
    val themeUrl: String?,
    val loyalty: Loyalty?,
    val cateringDisplayName: String?,
    val cateringDescription: String?,
    val useStoreLocation: Boolean?,
    val services: List<Service>?,
    val allergens: List<Allergen>?,
    val storeLocatorCountryCodes: List<String>?,
    val chainName: String?,
    val customContent: CustomContent?,
    val requirePhoneVerification: Boolean?,
    val optInDefault: Boolean?,
    val allowGuestOrders: Boolean?,
    val defaultDaasEstimate: String?,
    val gaTrackingId: String?,
    val enableInStoreRewardRedemption: Boolean,
    val requiresSquarePaymentsSdk: Boolean,
    val giftCardPurchaseProvider: GiftCardPurchaseProvider?,
    val foreignAuthProviders: ForeignAuthProviders?,
    val itemClasses: List<ItemClass>?,
)
