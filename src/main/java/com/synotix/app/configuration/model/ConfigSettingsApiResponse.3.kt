package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Every field is nullable with a null default, so a
 * payload that leaves out any key still parses. An absent key and an explicit JSON null both end
 * up as null, and callers cannot tell them apart. instore_fixed_tip_cents holds whole cents, so a
 * value of 150 means 1.50 in the currency's main unit.
 */
@JsonClass(generateAdapter = true)
data class ConfigSettingsApiResponse(
    @Json(name ="allow_gift_card_purchase") val allowGiftCardPurchase: Boolean? = null,
    @Json(name ="instore_fixed_tip_cents") val instoreFixedTipCents: List<Int>? = null,
    @Json(name ="disable_login") val disableLogin: Boolean? = null,
    @Json(name ="hide_store_hours") val hideStoreHours: Boolean? = null,
    @Json(name ="guest_greeting") val guestGreeting: String? = null,
    @Json(name ="locator_placeholder_text") val locatorPlaceholderText: String? = null,
    @Json(name ="checkout_instruction_selection") val checkoutInstructionSelection: String? = null,
    @Json(name ="inactive_store_text") val inactiveStoreText: String? = null,
    @Json(name = "enable_menu_filters") val enableMenuFilters: EnabledMenuFilters? = null,
    @Json(name = "restaurant_classes") val restaurantClasses: RestaurantClasses? = null,
    @Json(name = "require_guest_phone_verification") val requireGuestPhoneVerification: Boolean? = null,
    @Json(name = "enable_restaurant_class_filter") val enableRestaurantClassFilter: Boolean? = null,
    @Json(name = "use_app_webviews") val useAppWebViews: Boolean? = null,
    @Json(name = "has_catering") val hasCatering: Boolean? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "allow_group_orders") val allowGroupOrders: Boolean? = null,
    @Json(name = "address_types") val addressTypes: List<AddressTypeApi>? = null,
    @Json(name = "chain_display_name") val chainDisplayName: String? = null,
    @Json(name = "foonote_item_classes") val foonoteItemClasses: FootnoteItemClasses? = null,
    @Json(name = "footnote_item_classes") val footnoteItemClasses: FootnoteItemClasses? = null,
    @Json(name = "item_classes") val itemClasses: List<ItemClass>? = null,
    @Json(name = "map_tile_url") val mapTileUrl: String? = null,
    @Json(name = "require_phone_number") val requirePhoneNumber: Boolean? = null,
    @Json(name = "theme") val theme: ThemeApi? = null,
    @Json(name = "require_email_verification") val requireEmailVerification: Boolean? = null,
    @Json(name = "square_app_id") val squareAppId: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "chain_meta_desc") val chainMetaDesc: String? = null,
    @Json(name = "localization") val localization: LocalizationApi? = null,
    @Json(name = "theme_url") val themeUrl: String? = null,
    @Json(name = "loyalty") val loyalty: LoyaltyApi? = null,
    @Json(name = "catering_display_name") val cateringDisplayName: String? = null,
    @Json(name = "catering_description") val cateringDescription: String? = null,
    @Json(name = "use_store_location") val useStoreLocation: Boolean? = null,
    @Json(name = "services") val services: List<ServiceApi>? = null,
    @Json(name = "allergens") val allergens: List<AllergenApi>? = null,
    @Json(name = "store_locator_country_codes") val storeLocatorCountryCodes: List<String>? = null,
    @Json(name = "chain_name") val chainName: String? = null,
    @Json(name = "custom_content") val customContent: CustomContentApi? = null,
    @Json(name = "require_phone_verification") val requirePhoneVerification: Boolean? = null,
    @Json(name = "email_optin") val emailOptin: Boolean? = null,
    @Json(name = "sms_optin") val smsOptin: Boolean? = null,
    @Json(name = "opt_in_default") val optInDefault: Boolean? = null,
    @Json(name = "allow_guest_orders") val allowGuestOrders: Boolean? = null,
    @Json(name = "default_daas_estimate") val defaultDaasEstimate: String? = null,
    @Json(name = "ga_tracking_id") val gaTrackingId: String? = null,
    @Json(name = "enable_in_store_reward_redemption") val enableInStoreRewardRedemption: Boolean? = null,
    @Json(name = "requires_square_payments_sdk") val requiresSquarePaymentsSdk: Boolean? = null,
    @Json(name = "gift_card_purchase_provider") val giftCardPurchaseProvider: GiftCardPurchaseProvider? = null,
    @Json(name = "foreign_auth_providers") val foreignAuthProviders: ForeignAuthProviders? = null
) {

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

}
