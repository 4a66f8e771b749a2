package com.synotix.models.configuration

import com.synotix.models.configuration.allergen.Allergen

/**
 * No parameter has a default, so every field must be passed when constructing; lists are non-null
 * while most other fields may be null. As a data class, equals, hashCode and copy cover all
 * fields, and the two footnote variants are separate properties that nothing here keeps in sync.
 */
data class ConfigSettings(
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

    val addressTypes: List<AddressType>,

    val chainDisplayName: String?,

    // misspelled variant, kept alongside footnoteItemClasses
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

    val services: List<Service>,

    val allergens: List<Allergen>,

    val storeLocatorCountryCodes: List<String>,

    val chainName: String?,

    val customContent: CustomContent?,

    val requirePhoneVerification: Boolean?,

    val optInDefault: Boolean?,

    val allowGuestOrders: Boolean?,

    val defaultDaasEstimate: String?,

    val gaTrackingId : String?,

    val enableInStoreRewardRedemption: Boolean,

    val requiresSquarePaymentsSdk : Boolean,

    val giftCardPurchaseProvider: GiftCardPurchaseProvider?,

    val foreignAuthProviders: ForeignAuthProviders?,

    val itemClasses : List<ItemClass>

) {

    // Both fields default to null, so AddressType() is valid.
    data class AddressType(
        val addressType: String? = null,
        val id: Int? = null
    )

    // Every field defaults to null, so any subset may be given. No check here ties minLength to
    // maxLength or checks pattern.
    data class AddressField(
        val isOptional: Boolean? = null,
        val name: String? = null,
        val label: String? = null,
        val minLength: Int? = null,
        val maxLength: Int? = null,
        val pattern: String? = null,
        val type: String? = null
    )
}
