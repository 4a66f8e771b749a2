package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Config settings API response; each property maps a JSON key to a typed value.
@JsonClass(generateAdapter = true)
data class ConfigSettingsApiResponse(
    @Json(name = "allow_gift_card_purchase")
    val allowGiftCardPurchase: Boolean? = null,
    @Json(name = "instore_fixed_tip_cents")
    val instoreFixedTipCents: List<Int>? = null,
    @Json(name = "disable_login")
    val disableLogin: Boolean? = null,
    @Json(name = "hide_store_hours")
    val hideStoreHours: Boolean? = null,
    @Json(name = "guest_greeting")
    val guestGreeting: String? = null,
    @Json(name = "locator_placeholder_text")
    val locatorPlaceholderText: String? = null,
    @Json(name = "checkout_instruction_selection")
    val checkoutInstructionSelection: String? = null,
    @Json(name = "inactive_store_text")
    val inactiveStoreText: String? = null,
    @Json(name = "enable_menu_filters")
    val enableMenuFilters: EnabledMenuFilters? = null,
    @Json(name = "restaurant_classes")
    val restaurantClasses: RestaurantClasses? = null,
    @Json(name = "require_guest_phone_verification")
    val requireGuestPhoneVerification: Boolean? = null,
    @Json(name = "enable_restaurant_class_filter")
    val enableRestaurantClassFilter: Boolean? = null,
    @Json(name = "use_app_webviews")
    val useAppWebViews: Boolean? = null,
    @Json(name = "has_catering")
    val hasCatering: Boolean? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "allow_group_orders")
    val allowGroupOrders: Boolean? = null,
    @Json(name = "address_types")
    val addressTypes: List<AddressTypeApi>? = null,
    @Json(name = "chain_display_name")
    val chainDisplayName: String? = null,
    @Json(name = "foonote_item_classes")
    val foonoteItemClasses: FootnoteItemClasses? = null,
    @Json(name = "footnote_item_classes")
    val footnoteItemClasses: FootnoteItemClasses? = null,
    @Json(name = "item_classes")
    val itemClasses: List<ItemClass>? = null,
    @Json(name = "map_tile_url")
    val mapTileUrl: String? = null,
    @Json(name = "require_phone_number")
    val requirePhoneNumber: Boolean? = null,
    @Json(name = "theme")
    val theme: ThemeApi? = null,
    @Json(name = "require_email_verification")
    val requireEmailVerification: Boolean? = null,
    @Json(name = "square_app_id")
    val squareAppId: String? = null,
    @Json(name = "logo_url")
    val logoUrl: String? = null,
    @Json(name = "chain_meta_desc")
    val chainMetaDesc: String? = null,
    @Json(name = "localization")
    val localization: LocalizationApi? = null,
    @Json(name = "theme_url")
    val themeUrl: String? = null,
    @Json(name = "loyalty")
    val loyalty: LoyaltyApi? = null,
    @Json(name = "catering_display_name")
    val cateringDisplayName: String? = null,
    @Json(name = "catering_description")
    val cateringDescription: String? = null,
    @Json(name = "use_store_locator")
    val useStoreLocation: Boolean? = null,
    @Json(name = "services")
    val services: List<ServiceApi>? = null,
    @Json(name = "allergens")
    val allergens: List<AllergenApi>? = null,
    @Json(name = "store_locator_country_codes")
    val storeLocatorCountryCodes: List<String>? = null,
    @Json(name = "chain_name")
    val chainName: String? = null,
    @Json(name = "custom_content")
    val customContent: CustomContentApi? = null,
    @Json(name = "require_phone_verification")
    val requirePhoneVerification: Boolean? = null,
    @Json(name = "email_optin")
    val emailOptin: Boolean? = null,
    @Json(name = "sms_optin")
    val smsOptin: Boolean? = null,
    @Json(name = "opt_in_default")
    val optInDefault: Boolean? = null,
    @Json(name = "allow_guest_orders")
    val allowGuestOrders: Boolean? = null,
    @Json(name = "default_daas_estimate")
    val defaultDaasEstimate: String? = null,
    @Json(name = "ga_tracking_id")
    val gaTrackingId: String? = null,
    @Json(name = "enable_instore_reward_redemption")
    val enableInStoreRewardRedemption: Boolean? = null,
    @Json(name = "requires_square_payments_sdk")
    val requiresSquarePaymentsSdk: Boolean? = null,
    @Json(name = "gift_card_purchasing")
    val giftCardPurchaseProvider: GiftCardPurchaseProvider? = null,
    @Json(name = "foreign_auth_providers")
    val foreignAuthProviders: ForeignAuthProviders? = null
) {
    /**
     * Read by no adapter: ConfigSettingsApiResponseJsonAdapter builds this class through the
     * primary constructor's 50 parameters alone (its defaults constructor is looked up by that
     * exact signature), so these keys stay in the body and keep their null default.
     */
    @Json(name = "user") val user: UserDetailsResponse? = null
    @Json(name = "display_preorder") val displayPreorder: Boolean? = null
    @Json(name = "display_offers") val displayOffers: Boolean? = null
    @Json(name = "link_help") val linkHelp: String? = null
    @Json(name = "link_privacy_policy") val linkPrivacyPolicy: String? = null
    @Json(name = "link_terms_of_use") val linkTermsOfUse: String? = null
    @Json(name = "slider_price_ranges") val sliderPriceRanges: List<Double>? = null
    @Json(name = "show_dietary_menu") val showDietaryMenu: Boolean? = null
    @Json(name = "show_allergen_menu") val showAllergenMenu: Boolean? = null
    @Json(name = "full_menu") val fullMenu: Boolean? = null
    @Json(name = "show_schools_menu") val showSchoolsMenu: Boolean? = null
    @Json(name = "uses_footnotes") val usesFootnotes: Boolean? = null
    @Json(name = "excluded_footnote_diets") val excludedFootnoteDiets: List<Int>? = null
    @Json(name = "enabled_menu_filters") val enabledMenuFilters: EnabledMenuFilters? = null
    @Json(name = "required_fields") val requiredFields: List<String>? = null
    @Json(name = "catering_system_enabled") val cateringSystemEnabled: Boolean? = null

    @Json(name = "images") val images: ImagesApi? = null

    // Address field rules are kept exactly as received. Nothing here checks that min_length is at
    // most max_length, and pattern stays a plain string that is not compiled or validated. Whoever
    // applies these rules must handle a null limit, which means no limit was sent, and a pattern
    // that does not compile.
    @JsonClass(generateAdapter = true)
    data class AddressFieldApi(
        @Json(name ="is_optional") val isOptional: Boolean? = null,
        @Json(name ="name") val name: String? = null,
        @Json(name ="label") val label: String? = null,
        @Json(name ="min_length") val minLength: Int? = null,
        @Json(name ="max_length") val maxLength: Int? = null,
        @Json(name ="pattern") val pattern: String? = null,
        @Json(name ="type") val type: String? = null
    )

    // id is nullable, so code that looks up address types by id must handle null.
    @JsonClass(generateAdapter = true)
    data class AddressTypeApi(
        @Json(name ="address_type") val addressType: String? = null,
        @Json(name ="id") val id: Int? = null
    )

    // Both name and icon_url may be null, so any display code needs a fallback for each.
    @JsonClass(generateAdapter = true)
    data class AllergenApi(
        @Json(name ="id") val id: Int? = null,
        @Json(name ="name") val name: String? = null,
        @Json(name ="icon_url") val iconUrl: String? = null
    )

    // Nested Moshi models that hold the color scheme and copy text settings.
    @JsonClass(generateAdapter = true)
    data class ColorSchemeApi(
        @Json(name = "primary-darker")   val primaryDarker: String? = null,
        @Json(name = "neutral-300")      val neutral300: String? = null,
        @Json(name = "secondary-text")   val secondaryText: String? = null,
        @Json(name = "primary")          val primary: String? = null,
        @Json(name = "neutral-200")      val neutral200: String? = null,
        @Json(name = "neutral-500")      val neutral500: String? = null,
        @Json(name = "header")           val header: String? = null,
        @Json(name = "primary-darkest")  val primaryDarkest: String? = null,
        @Json(name = "social-icons")     val socialIcons: String? = null,
        @Json(name = "neutral-400")      val neutral400: String? = null,
        @Json(name = "background-body")  val backgroundBody: String? = null,
        @Json(name = "neutral-700")      val neutral700: String? = null,
        @Json(name = "neutral-600")      val neutral600: String? = null,
        @Json(name = "critical")         val critical: String? = null,
        @Json(name = "black")            val black: String? = null,
        @Json(name = "white")            val white: String? = null,
        @Json(name = "primary-text")     val primaryText: String? = null,
        @Json(name = "neutral-100")      val neutral100: String? = null,
        @Json(name = "background")       val background: String? = null,
        @Json(name = "neutral-900")      val neutral900: String? = null,
        @Json(name = "neutral-50")       val neutral50: String? = null,
        @Json(name = "neutral-800")      val neutral800: String? = null,
        @Json(name = "primary-dark")     val primaryDark: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class CopyTextApi(
        @Json(name = "item_comment_placeholder")   val itemCommentPlaceholder: String? = null,
        @Json(name = "order_comment_title")        val orderCommentTitle: String? = null,
        @Json(name = "menu_filter_preferences")    val menuFilterPreferences: String? = null,
        @Json(name = "menu_filter_button")         val menuFilterButton: String? = null,
        @Json(name = "menu_filter_allergens")      val menuFilterAllergens: String? = null,
        @Json(name = "order_comment_placeholder")  val orderCommentPlaceholder: String? = null
    )

    /**
     * The config field has no default and is not nullable, so a body without "config", or with a
     * null "config", fails to parse instead of giving an empty ConfigSettingsApiResponse.
     */
    @JsonClass(generateAdapter = true)
    data class ApiResponse(
        @Json(name = "config") val config: ConfigSettingsApiResponse
    )

    @JsonClass(generateAdapter = true)
    data class CustomContentApi(
        @Json(name = "footer_text") val footerText: String? = null,
        @Json(name = "copy_text") val copyText: CopyTextApi? = null,
        @Json(name = "extra_links") val extraLinks: List<ExtraLinkApi>? = null
    )

    @JsonClass(generateAdapter = true)
    data class EnabledMenuFilters(
        @Json(name = "item_class") val itemClass: Boolean? = null,
        @Json(name = "allergen") val allergen: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class ExtraLinkApi(
        @Json(name = "url") val url: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "target") val target: String? = null
    )

    /**
     * Every field, id included, may be null, so an entry can arrive only partly filled.
     */
    @JsonClass(generateAdapter = true)
    data class FootnoteItemClass(
        @Json(name = "footnote") val footnote: String? = null,
        @Json(name = "badge_slot") val badgeSlot: String? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "badge_url") val badgeUrl: String? = null
    )

    /**
     * Each JSON key maps to one fixed property, and Moshi skips keys it doesn't know, so a new
     * item class from the server is dropped until a property is added here. The key "hotfood" has
     * no underscore, unlike the others.
     */
    @JsonClass(generateAdapter = true)
    data class FootnoteItemClasses(
        @Json(name = "spicy") val spicy: FootnoteItemClass? = null,
        @Json(name = "dairy_free") val dairyFree: FootnoteItemClass? = null,
        @Json(name = "vegetarian") val vegetarian: FootnoteItemClass? = null,
        @Json(name = "nut_free") val nutFree: FootnoteItemClass? = null,
        @Json(name = "gluten_free") val glutenFree: FootnoteItemClass? = null,
        @Json(name = "vegan") val vegan: FootnoteItemClass? = null,
        @Json(name = "surprise") val surprise: FootnoteItemClass? = null,
        @Json(name = "chef_choice") val chefChoice: FootnoteItemClass? = null,
        @Json(name = "hotfood") val hotFood: FootnoteItemClass? = null,
        @Json(name = "is_alcohol") val isAlcohol: FootnoteItemClass? = null,
        @Json(name = "green_plate") val greenPlate: FootnoteItemClass? = null
    )

    @JsonClass(generateAdapter = true)
    data class ImagesApi(
        @Json(name = "header-logo") val headerLogo: String? = null,
        @Json(name = "banner-image") val bannerImg: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ForeignAuthProvider(
        @Json(name = "scopes") val scopes: String? = null,
        @Json(name = "client_id") val clientId: String? = null,
        @Json(name = "issuer_url") val issuerUrl: String? = null,
        @Json(name = "android_login_redirect_uri") val androidLoginRedirectUri: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ForeignAuthProviders(
        @Json(name = "okta") val okta: ForeignAuthProvider? = null,
        @Json(name = "chain_name") val chainName: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class GiftCardItem(
        @Json(name = "item_id") val itemId: Int? = null,
        @Json(name = "menu_id") val menuId: Int? = null,
        @Json(name = "cat_id") val catId: Int? = null,
        @Json(name = "base_price") val basePrice: Int? = null
    )

    /**
     * Two Kotlin names differ from their keys: purchaseRestId reads purchase_store_id, and
     * reloadGiftCardItem reads refill_gift_card_item.
     */
    @JsonClass(generateAdapter = true)
    data class GiftCardPurchaseProvider(
        @Json(name = "purchase_payproc") val purchasePayProc: Int? = null,
        @Json(name = "gift_card_type_id") val giftCardTypeId: Int? = null,
        @Json(name = "purchase_store_id") val purchaseRestId: String? = null,
        @Json(name = "purchase_service_type_id") val purchaseServiceTypeId: Int? = null,
        @Json(name = "new_gift_card_item") val newGiftCardItem: List<GiftCardItem>? = null,
        @Json(name = "refill_gift_card_item") val reloadGiftCardItem: List<GiftCardItem>? = null,
        @Json(name = "show_pin") val showPin: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class ItemClass(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "is_filter") val isFilter: Boolean? = null
    )

    /*
     * The nested response models for localization, loyalty, perks, programs, requirements
     * and restaurant classes.
     */
    /**
     * Every field is nullable with a null default, so the generated Moshi adapter accepts a
     * payload that leaves out any key. A missing key and an explicit JSON null both read as null.
     */
    @JsonClass(generateAdapter = true)
    data class LoyaltyApi(
        @Json(name = "perks_information")
        val perksInfo: List<PerksInfoApi>? = null,
        @Json(name = "programs_information")
        val programsInfo: List<ProgramInfoApi>? = null,
        @Json(name = "disable_lifetime_points_display")
        val disableLifetimePointsDisplay: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class PerksInfoApi(
        @Json(name = "rewards")
        val rewardsInfo: List<RewardInfoApi>? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "event_type")
        val eventType: String? = null,
        @Json(name = "requirements")
        val requirements: List<RequirementApi>? = null,
        @Json(name = "tier_requirements")
        val tierRequirements: List<String>? = null
    )

    @JsonClass(generateAdapter = true)
    data class RequirementApi(
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "value")
        val value: String? = null
    )

    /**
     * These numbers are Float, so larger integers lose precision: 16777217 reads as 16777216.
     */
    @JsonClass(generateAdapter = true)
    data class ProgramInfoApi(
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "points_rename")
        val pointsRename: String? = null,
        @Json(name = "points_multiplier")
        val pointsMultiplier: Float? = null,
        @Json(name = "threshold")
        val threshold: Float? = null,
        @Json(name = "conversion_goal")
        val conversionGoal: Float? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "name")
        val name: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class LocalizationApi(
        @Json(name = "address_fields")
        val addressFields: List<AddressFieldApi>? = null,
        @Json(name = "currency_symbol")
        val currencySymbol: String? = null
    )

    /**
     * This id is an Int, unlike the String ids elsewhere. A fractional id such as 1.5 fails
     * parsing.
     */
    @JsonClass(generateAdapter = true)
    data class RestaurantClass(
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "is_filter")
        val isFilter: Boolean? = null,
        @Json(name = "badge_title")
        val badgeTitle: String? = null,
        @Json(name = "badge_url")
        val badgeUrl: String? = null
    )

    /**
     * All fields are optional with null defaults, so a reward object missing any key still parses.
     */
    @JsonClass(generateAdapter = true)
    data class RewardInfoApi(
        @param:Json(name = "image_url") val imageUrl: String? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "description") val description: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class RestaurantClasses(
        @param:Json(name = "accepts_coupons") val acceptsCoupons: RestaurantClass? = null,
        @param:Json(name = "pickup_available") val pickupAvailable: RestaurantClass? = null,
        @param:Json(name = "drive-through") val driveThrough: RestaurantClass? = null,
        @param:Json(name = "delivery_available") val deliveryAvailable: RestaurantClass? = null,
        @param:Json(name = "restaurant") val restaurant: RestaurantClass? = null,
        @param:Json(name = "coffee_bar") val coffeeBar: RestaurantClass? = null,
        @param:Json(name = "accepts_groupon") val acceptsGroupon: RestaurantClass? = null,
        @param:Json(name = "24_7_market") val twentyFourSevenMarket: RestaurantClass? = null,
        @param:Json(name = "culinary_destination") val culinaryDestination: RestaurantClass? = null,
        @param:Json(name = "food_hall") val foodHall: RestaurantClass? = null,
        @param:Json(name = "cafe") val cafe: RestaurantClass? = null
    )

    @JsonClass(generateAdapter = true)
    data class ServiceApi(
        @param:Json(name = "is_visible") val isVisible: Boolean? = null,
        @param:Json(name = "requires_customer_present") val requiresCustomerPresent: Boolean? = null,
        @param:Json(name = "display_name") val displayName: String? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "requires_ready_date") val requiresReadyDate: Boolean? = null,
        @param:Json(name = "description") val description: String? = null,
        @param:Json(name = "service_type_id") val serviceTypeId: Int? = null,
        @param:Json(name = "requires_shipping") val requiresShipping: Boolean? = null,
        @param:Json(name = "requires_address") val requiresAddress: Boolean? = null,
        @param:Json(name = "max_count") val maxCount: Int? = null,
        @param:Json(name = "requires_ready_stamp") val requiresReadyStamp: Boolean? = null,
        @param:Json(name = "requires_dispatch") val requiresDispatch: Boolean? = null,
        @param:Json(name = "is_exclusive") val isExclusive: Boolean? = null,
        @param:Json(name = "group_display_name") val groupDisplayName: String? = null,
        @param:Json(name = "requires_guest_count") val requiresGuestCount: Boolean? = null,
        @param:Json(name = "service_group_id") val serviceGroupId: Int? = null,
        @param:Json(name = "group_desc") val groupDesc: String? = null,
        @param:Json(name = "group_name") val groupName: String? = null,
        @param:Json(name = "service_type_order_label") val serviceTypeOrderLabel: String? = null,
        @param:Json(name = "max_distance_miles") val maxDistanceMiles: Int? = null,
    )

    /**
     * Both parts are optional. A response that lacks either object leaves that property null.
     */
    @JsonClass(generateAdapter = true)
    data class ThemeApi(
        @param:Json(name = "images") val images: ImagesApi? = null,
        @param:Json(name = "color_scheme") val colorScheme: ColorSchemeApi? = null,
    )
}
