/*
 * Models a restaurant chain's configuration as one immutable data class, ConfigSettings, with the
 * grouped settings (theme, loyalty, services, item and restaurant classes, gift cards,
 * verification) nested inside it as further data classes. Nearly every value is nullable or has a
 * default, so an instance can be built from a partial set of values. The only top-level parameter
 * without a default is instoreFixedTipCents. A few nested types derive a value once, at
 * construction, from their own fields: the allClasses lists, Loyalty.isEnabled and
 * VerificationSettings.verificationRequired. Nothing else here holds shared state or needs calls
 * in a set order.
 */
package com.synotix.models.configuration

import com.synotix.models.configuration.allergen.Allergen

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor parameter,
 * including the private ones. They do not cover the body properties declared further down. Only
 * instoreFixedTipCents must always be supplied; it is a non-null List<Int> with no default.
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
    // misspelled variant, kept alongside footnoteItemClasses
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
    val printQueue: PrintQueue? = null,
    val labelPrinterName: String? = null,
    val guestOptionsDynamicValue: Any? = null,
    val pauseConfigData: PauseConfigData? = null,
    val atolConfig: AtolConfig? = null,
    // giftCardDefaultAmount starts as an empty list rather than null, so callers need no null
    // check on it.
    val giftCardDefaultAmount: List<String> = arrayListOf(),
    // Of the settings that follow, only careers can be read from outside this class; the others
    // are private.
    val careers: CareersSettings? = null,
    private val captchaKeys: CaptchaKeys? = null,
    private val optin: OptinSettings? = null,
    private val payment: PaymentSettings? = null,
    private val smsNotification: SmsNotificationSettings? = null,
    private val emailNotification: EmailNotificationSettings? = null,
    private val pushSettings: PushSettings? = null,
    // Every setting that follows defaults to null, so a missing value stays distinct from false or
    // zero and callers pick their own fallback. The rewards list may hold null entries.
    val addFundsRequired: Boolean? = null,
    val rateLimitThreshold: Int? = null,
    val isGrouponEnabled: Boolean? = null,
    val rewards: List<RewardInfo?>? = null,
    val reservations: ReservationSettings? = null,
    val seniorDiscountRate: Double? = null,
    val bankersDiscountRate: Double? = null,
    val usuals: UsualsSettings? = null,
    val autoAddUsuals: Boolean? = null,
) {
    // Both fields are nullable, so an entry with neither an id nor a type name is still a valid
    // instance.
    data class AddressType(
        val addressType: String? = null,
        val id: Int? = null
    )

    // Describes one address input field. The class itself does no checking: minLength may exceed
    // maxLength, and pattern is kept as a plain string without being compiled or validated.
    data class AddressField(
        val isOptional: Boolean? = null,
        val name: String? = null,
        val label: String? = null,
        val minLength: Int? = null,
        val maxLength: Int? = null,
        val pattern: String? = null,
        val type: String? = null
    )

    // Each colour is held as a raw string. No format is parsed or enforced here, so a consumer
    // must handle null or malformed values itself.
    data class ColorScheme(
        val primaryDarker: String? = null,
        val neutral300: String? = null,
        val secondaryText: String? = null,
        val primary: String? = null,
        val neutral200: String? = null,
        val neutral500: String? = null,
        val header: String? = null,
        val primaryDarkest: String? = null,
        val socialIcons: String? = null,
        val neutral400: String? = null,
        val backgroundBody: String? = null,
        val neutral700: String? = null,
        val neutral600: String? = null,
        val critical: String? = null,
        val black: String? = null,
        val white: String? = null,
        val primaryText: String? = null,
        val neutral100: String? = null,
        val background: String? = null,
        val neutral900: String? = null,
        val neutral50: String? = null,
        val neutral800: String? = null,
        val primaryDark: String? = null
    )

    data class CopyText(
        val itemCommentPlaceholder: String? = null,
        val orderCommentTitle: String? = null,
        val menuFilterPreferences: String? = null,
        val menuFilterButton: String? = null,
        val menuFilterAllergens: String? = null,
        val orderCommentPlaceholder: String? = null
    )

    data class CustomContent(
        val footerText: String? = null,
        val copyText: CopyText? = null,
        val extraLinks: List<ExtraLink>? = null,
    )

    data class EnableMenuFilters(
        val itemClass: Boolean? = null,
        val allergen: Boolean? = null,
    )

    data class ExtraLink(
        val url: String? = null,
        val name: String? = null,
        val target: String? = null,
    )

    // isFilter is the only member without a default, so every construction must give it
    // explicitly, unlike the nullable fields beside it.
    data class FootnoteItemClass(
        val footnote: String? = null,
        val badgeSlot: String? = null,
        val id: Int? = null,
        val badgeUrl: String? = null,
        val name: String? = null,
        val isFilter: Boolean,
    )

    // Each dietary or badge slot is optional. A null slot is left out of allClasses below.
    data class FootnoteItemClasses(
        val spicy: FootnoteItemClass? = null,
        val dairyFree: FootnoteItemClass? = null,
        val vegetarian: FootnoteItemClass? = null,
        val nutFree: FootnoteItemClass? = null,
        val glutenFree: FootnoteItemClass? = null,
        val vegan: FootnoteItemClass? = null,
        val surprise: FootnoteItemClass? = null,
        val chefChoice: FootnoteItemClass? = null,
        val hotFood: FootnoteItemClass? = null,
        val isAlcohol: FootnoteItemClass? = null,
        val greenPlate: FootnoteItemClass? = null,
    ) {
        // listOfNotNull keeps the declaration order and drops null slots. For example, with only
        // spicy and vegan set, the list is [spicy, vegan]. It is a body property, so it is
        // computed once per instance and left out of equals and copy; copy still recomputes it,
        // because it builds a new instance.
        val allClasses = listOfNotNull(
            spicy,
            dairyFree,
            vegetarian,
            nutFree,
            glutenFree,
            vegan,
            surprise,
            chefChoice,
            hotFood,
            isAlcohol,
            greenPlate
        )
    }

    data class PrintQueue(
        val address: String // v2 = Socket Address, v4 = Queue ID
    )

    // Carries the same id, name, badge and footnote data as FootnoteItemClass, but without the
    // badgeSlot and isFilter flags.
    data class Intolerance(
        val id: Int? = null,
        val name: String? = null,
        val badgeUrl: String? = null,
        val footnote: String? = null,
    )

    // Unlike FootnoteItemClasses, this offers no combined list, so callers must check each of the
    // five slots on their own.
    data class Intolerances(
        val spicy: Intolerance? = null,
        val dairyFree: Intolerance? = null,
        val vegetarian: Intolerance? = null,
        val nutFree: Intolerance? = null,
        val glutenFree: Intolerance? = null,
    )

    // These eight properties are declared in the class body, not the constructor. Each instance
    // therefore always holds the values shown, and equals, hashCode, copy and toString ignore
    // them.
    private val headerImageUrl: String? = null
    private val orderNowDisabled: Boolean = false
    private val orderAheadDisabled: Boolean = false
    private val orderNowDisabledMessage: String? = null
    private val orderAheadDisabledMessage: String? = null
    private val taxIncAtleastCount: Int = 0
    private val customerRemarks: String? = null
    private val customerRemarksDisplay: String? = null

    // Only an okta provider slot exists. chainName here is separate from the top-level
    // ConfigSettings.chainName, and neither is filled from the other.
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

    // New and reload gift card items are kept in separate lists. Either may be null, as may every
    // scalar setting beside them.
    data class GiftCardPurchaseProvider(
        val purchasePayProc: Int? = null,
        val giftCardTypeId: Int? = null,
        val purchaseStoreId: String? = null,
        val newGiftCardItem: List<GiftCardItem>? = null,
        val reloadGiftCardItem: List<GiftCardItem>? = null,
        val showPin: Boolean? = null,
        val purchaseServiceTypeId: Int? = null
    )


    // The cutoff count is a non-null Int that defaults to 0, while its message defaults to null.
    data class OptionsSettings(
        val newMenuOptionsCutoffCount: Int = 0,
        val newMenuOptionsCutoffMessage: String? = null
    )
    // Both flags are non-null and default to false, so leaving a flag out reads the same as
    // turning it off.
    data class EpsilonCongiWorkFlowSettings(
        val vGift: Boolean = false,
        val cardTokenization: Boolean = false,
    )

    // Every identifier and the base price are nullable Ints. A caller that looks up the menu item
    // must handle each one being absent.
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

    public data class Localization(
        val addressFields: List<AddressField>? = null,
        val currencySymbol: String? = null,
    )

    // Holds the loyalty program's perks, programs and connection settings. The single derived flag
    // below depends only on the two lists.
    public data class Loyalty(
        val perksInfo: List<PerksInfo>? = null,
        val programsInfo: List<ProgramInfo>? = null,
        val disableLifetimePointsDisplay: Boolean? = null,
        val scopes: String? = null,
        val chain: String? = null,
        val baseUrl: String? = null,
        val clientId: String? = null,
        val siteUrl: String? = null,
    ) {
        // Both lists must be non-null and non-empty. For example, one perk with an empty
        // programsInfo gives false, and a null perksInfo also gives false, whatever programsInfo
        // holds.
        public val isEnabled: Boolean =
            !perksInfo.isNullOrEmpty() && !programsInfo.isNullOrEmpty()
    }

    public data class OptinSettings(
        val emailOptin: Boolean? = null,
        val smsOptin: Boolean? = null,
    )

    // rewardsInfo here holds non-null RewardInfo entries, whereas the top-level
    // ConfigSettings.rewards list allows null entries.
    public data class PerksInfo(
        val rewardsInfo: List<RewardInfo>? = null,
        val name: String? = null,
        val description: String? = null,
        val eventType: String? = null,
        val requirements: List<Requirement>? = null,
        val tierRequirements: List<String>? = null,
    )

    // The numeric settings are nullable Floats, so a missing multiplier or threshold has to be
    // told apart from 0 by the caller.
    public data class ProgramInfo(
        val description: String? = null,
        val pointsRename: String? = null,
        val pointsMultiplier: Float? = null,
        val threshold: Float? = null,
        val conversionGoal: Float? = null,
        val id: String? = null,
        val name: String? = null,
    )

    data class Requirement(
        val name: String? = null,
        val value: Float? = null
    )

    // key is the only required member. Every other member may be null, including id and isFilter.
    data class RestaurantClass(
        val id: Int? = null,
        val isFilter: Boolean? = null,
        val badgeTitle: String? = null,
        val badgeUrl: String? = null,
        val key: String
    )

    // Each of the eleven store features is an optional RestaurantClass slot. A caller that wants
    // only the filterable ones would need to check isFilter on each entry of allClasses, since
    // that flag itself may be null.
    data class RestaurantClasses(
        val acceptsCoupons: RestaurantClass? = null,
        val pickupAvailable: RestaurantClass? = null,
        val driveThrough: RestaurantClass? = null,
        val deliveryAvailable: RestaurantClass? = null,
        val restaurant: RestaurantClass? = null,
        val coffeeBar: RestaurantClass? = null,
        val acceptsGroupon: RestaurantClass? = null,
        val twentyFourSevenMarket: RestaurantClass? = null,
        val culinaryDestination: RestaurantClass? = null,
        val foodHall: RestaurantClass? = null,
        val cafe: RestaurantClass? = null
    ) {
        // Every class that is set, built once at construction.
        val allClasses: List<RestaurantClass> = listOfNotNull(
            this.acceptsCoupons,
            this.pickupAvailable,
            this.driveThrough,
            this.deliveryAvailable,
            this.restaurant,
            this.coffeeBar,
            this.acceptsGroupon,
            this.twentyFourSevenMarket,
            this.culinaryDestination,
            this.foodHall,
            this.cafe,
        )
    }

    // The same type serves the perk rewards in PerksInfo and the top-level rewards list.
    data class RewardInfo(
        val imageUrl: String? = null,
        val name: String? = null,
        val description: String? = null
    )

    // All three flow flags are nullable, so an absent flag stays separate from false here.
    // ConfigSettings.autoAddUsuals is a separate, nullable setting.
    data class UsualsSettings(
        val isLunchboxFlow: Boolean? = null,
        val isAutoAddFlow: Boolean? = null,
        val isSeeAll: Boolean? = null
    )

                                    // Describes one order service type. Its requires flags and
                                    // limits, such as maxCount and maxDistanceMiles, are all
                                    // nullable, so the class enforces no limit when a value is
                                    // absent.
                                    data class Service(
                                        val isVisible: Boolean? = null,
                                        val requiresGuestCount: Boolean? = null,
                                        val requiresCustomerPresent: Boolean? = null,
                                        val displayName: String? = null,
                                        val name: String? = null,
                                        val serviceTypeOrderLabel: String? = null,
                                        val requiresReadyDate: Boolean? = null,
                                        val description: String? = null,
                                        val serviceTypeId: Int? = null,
                                        val requiresShipping: Boolean? = null,
                                        val requiresAddress: Boolean? = null,
                                        val maxCount: Int? = null,
                                        val requiresReadyStamp: Boolean? = null,
                                        val requiresDispatch: Boolean? = null,
                                        val isExclusive: Boolean? = null,
                                        val groupDisplayName: String? = null,
                                        val serviceGroupId: Int? = null,
                                        val groupDesc: String? = null,
                                        val groupName: String? = null,
                                        val maxDistanceMiles: Int? = null
                                    )

// Groups the Images and ColorScheme types declared above. Either may be null, so a theme can carry
// colours without images or the reverse.
data class Theme(
    val images: Images? = null,
    val colorScheme: ColorScheme? = null
)





// All three flags are non-null and have no defaults. The matching top-level ConfigSettings fields
// are nullable, so a caller building this type from them must first choose a fallback for null.
data class VerificationSettings(
    val requirePhoneVerification: Boolean,
    val requireEmailVerification: Boolean,
    val requireGuestPhoneVerification: Boolean
){
    // Guest phone verification plays no part in this value. For example, with
    // requireGuestPhoneVerification true and the other two false, the result is false. Being a
    // body property, it is computed once and left out of equals.
    val verificationRequired = requireEmailVerification || requirePhoneVerification
}
}
