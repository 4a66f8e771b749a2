/*
 * Converts a JSON configuration-settings object to and from ConfigSettingsApiResponse with Moshi,
 * mapping fifty snake_case keys onto its properties. The constructor resolves one delegate adapter
 * per value type from the given Moshi instance, and fromJson and toJson both dispatch every
 * property through these shared delegates. fromJson collects each value into a local and records
 * in two bit masks which keys it saw. It then calls the primary constructor directly if every key
 * arrived, or otherwise calls a reflectively found defaults constructor that uses the masks to
 * fill the rest. The only mutable state is the cached constructor reference, and toJson writes all
 * fifty properties back under the same keys in the same order as the options list.
 */
package com.synotix.app.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate fields are initialised when the adapter is constructed, so if Moshi cannot supply
 * an adapter for any nested type, constructing this adapter throws rather than the first parse.
 */
class ConfigSettingsApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigSettingsApiResponse>() {
    /**
     * A name's position in this list is both the case number that selectName returns in fromJson
     * and its mask bit: indices 0–31 use mask0 bit i, and indices 32–49 use mask1 bit i−32.
     * Inserting or reordering a name shifts every case and bit after it, and the same order is
     * repeated in toJson. "foonote_item_classes" and "footnote_item_classes" are two separate keys
     * feeding two separate properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allow_gift_card_purchase",
        "instore_fixed_tip_cents", "disable_login", "hide_store_hours", "guest_greeting",
        "locator_placeholder_text", "checkout_instruction_selection", "inactive_store_text",
        "enable_menu_filters", "restaurant_classes", "require_guest_phone_verification",
        "enable_restaurant_class_filter", "use_app_webviews", "has_catering", "country_code",
        "allow_group_orders", "address_types", "chain_display_name", "foonote_item_classes",
        "footnote_item_classes", "item_classes", "map_tile_url", "require_phone_number", "theme",
        "require_email_verification", "square_app_id", "logo_url", "chain_meta_desc",
        "localization", "theme_url", "loyalty", "catering_display_name", "catering_description",
        "use_store_locator", "services", "allergens", "store_locator_country_codes", "chain_name",
        "custom_content", "require_phone_verification", "email_optin", "sms_optin",
        "opt_in_default", "allow_guest_orders", "default_daas_estimate", "ga_tracking_id",
        "enable_instore_reward_redemption", "requires_square_payments_sdk", "gift_card_purchasing",
        "foreign_auth_providers")

    /**
     * One Boolean delegate serves every nullable Boolean property for both reading and writing.
     * The name argument is used only by Moshi's lookup and does not bind the adapter to
     * allowGiftCardPurchase.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "allowGiftCardPurchase")

    /**
     * Int::class.javaObjectType makes the element type boxed Integer, matching List<Int>. The
     * parameterized type lets list elements decode as numbers rather than untyped values.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Int::class.javaObjectType), emptySet(), "instoreFixedTipCents")

    /**
     * Shared by every nullable String property, of which there are many besides guestGreeting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "guestGreeting")

    /**
     * The shape of the enable_menu_filters value is decided by whatever adapter Moshi supplies for
     * EnabledMenuFilters, not by this class.
     */
    private val nullableEnabledMenuFiltersAdapter: JsonAdapter<ConfigSettingsApiResponse.EnabledMenuFilters?> = moshi.adapter(ConfigSettingsApiResponse.EnabledMenuFilters::class.java,
        emptySet(), "enableMenuFilters")

    /**
     * Decodes the restaurant_classes object through Moshi's adapter for RestaurantClasses.
     */
    private val nullableRestaurantClassesAdapter:
            JsonAdapter<ConfigSettingsApiResponse.RestaurantClasses?> =
        moshi.adapter(ConfigSettingsApiResponse.RestaurantClasses::class.java, emptySet(),
            "restaurantClasses")

    /**
     * The parameterized List type makes each element decode as AddressTypeApi. A raw List type
     * would not carry that element type.
     */
    private val nullableListOfAddressTypeApiAdapter:
            JsonAdapter<List<ConfigSettingsApiResponse.AddressTypeApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ConfigSettingsApiResponse.AddressTypeApi::class.java), emptySet(), "addressTypes")

    /**
     * Both foonoteItemClasses and footnoteItemClasses use this one delegate, because both keys
     * hold the same FootnoteItemClasses type.
     */
    private val nullableFootnoteItemClassesAdapter:
            JsonAdapter<ConfigSettingsApiResponse.FootnoteItemClasses?> =
        moshi.adapter(ConfigSettingsApiResponse.FootnoteItemClasses::class.java, emptySet(),
            "foonoteItemClasses")

    /**
     * Element-typed list adapter for item_classes, built the same way as the other list delegates.
     */
    private val nullableListOfItemClassAdapter:
            JsonAdapter<List<ConfigSettingsApiResponse.ItemClass>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ConfigSettingsApiResponse.ItemClass::class.java), emptySet(), "itemClasses")

    /**
     * Handles only the inline theme object. The separate theme_url key is a plain String read by
     * the String delegate.
     */
    private val nullableThemeApiAdapter: JsonAdapter<ConfigSettingsApiResponse.ThemeApi?> =
        moshi.adapter(ConfigSettingsApiResponse.ThemeApi::class.java, emptySet(), "theme")

    private val nullableLocalizationApiAdapter:
            JsonAdapter<ConfigSettingsApiResponse.LocalizationApi?> =
        moshi.adapter(ConfigSettingsApiResponse.LocalizationApi::class.java, emptySet(),
            "localization")

    private val nullableLoyaltyApiAdapter:
            JsonAdapter<ConfigSettingsApiResponse.LoyaltyApi?> =
        moshi.adapter(ConfigSettingsApiResponse.LoyaltyApi::class.java, emptySet(), "loyalty")

    /**
     * Decodes the services array element by element as ServiceApi.
     */
    private val nullableListOfServiceApiAdapter:
            JsonAdapter<List<ConfigSettingsApiResponse.ServiceApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ConfigSettingsApiResponse.ServiceApi::class.java), emptySet(), "services")

    private val nullableListOfAllergenApiAdapter:
            JsonAdapter<List<ConfigSettingsApiResponse.AllergenApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ConfigSettingsApiResponse.AllergenApi::class.java), emptySet(), "allergens")

    /**
     * Used only for store_locator_country_codes; it is the sole List<String> property.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "storeLocatorCountryCodes")

    private val nullableCustomContentApiAdapter:
            JsonAdapter<ConfigSettingsApiResponse.CustomContentApi?> =
        moshi.adapter(ConfigSettingsApiResponse.CustomContentApi::class.java, emptySet(),
            "customContent")

    /**
     * Read and written under the key "gift_card_purchasing", which is not derived from the
     * property name giftCardPurchaseProvider.
     */
    private val nullableGiftCardPurchaseProviderAdapter:
            JsonAdapter<ConfigSettingsApiResponse.GiftCardPurchaseProvider?> =
        moshi.adapter(ConfigSettingsApiResponse.GiftCardPurchaseProvider::class.java, emptySet(),
            "giftCardPurchaseProvider")

    private val nullableForeignAuthProvidersAdapter:
            JsonAdapter<ConfigSettingsApiResponse.ForeignAuthProviders?> =
        moshi.adapter(ConfigSettingsApiResponse.ForeignAuthProviders::class.java, emptySet(),
            "foreignAuthProviders")

    @Volatile
    private var constructorRef: Constructor<ConfigSettingsApiResponse>? = null

    /**
     * A capacity of 47 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 25
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ConfigSettingsApiResponse").append(')')
        }

    /**
     * Expects the reader to be positioned at a JSON object, consumes it through its closing brace
     * and returns a new instance. Keys may arrive in any order. A repeated key overwrites the
     * earlier value while its bit stays cleared. Exceptions from the reader or from any delegate
     * propagate out and leave the reader partway through the object.
     */
    override fun fromJson(reader: JsonReader): ConfigSettingsApiResponse {
        // Every local starts as null. Null alone cannot tell an absent key from an explicit JSON
        // null, which is why the masks below record presence separately.
        var allowGiftCardPurchase: Boolean? = null
        var instoreFixedTipCents: List<Int>? = null
        var disableLogin: Boolean? = null
        var hideStoreHours: Boolean? = null
        var guestGreeting: String? = null
        var locatorPlaceholderText: String? = null
        var checkoutInstructionSelection: String? = null
        var inactiveStoreText: String? = null
        var enableMenuFilters: ConfigSettingsApiResponse.EnabledMenuFilters? = null
        var restaurantClasses: ConfigSettingsApiResponse.RestaurantClasses? = null
        var requireGuestPhoneVerification: Boolean? = null
        var enableRestaurantClassFilter: Boolean? = null
        var useAppWebViews: Boolean? = null
        var hasCatering: Boolean? = null
        var countryCode: String? = null
        var allowGroupOrders: Boolean? = null
        var addressTypes: List<ConfigSettingsApiResponse.AddressTypeApi>? = null
        var chainDisplayName: String? = null
        var foonoteItemClasses: ConfigSettingsApiResponse.FootnoteItemClasses? = null
        var footnoteItemClasses: ConfigSettingsApiResponse.FootnoteItemClasses? = null
        var itemClasses: List<ConfigSettingsApiResponse.ItemClass>? = null
        var mapTileUrl: String? = null
        var requirePhoneNumber: Boolean? = null
        var theme: ConfigSettingsApiResponse.ThemeApi? = null
        var requireEmailVerification: Boolean? = null
        var squareAppId: String? = null
        var logoUrl: String? = null
        var chainMetaDesc: String? = null
        var localization: ConfigSettingsApiResponse.LocalizationApi? = null
        var themeUrl: String? = null
        var loyalty: ConfigSettingsApiResponse.LoyaltyApi? = null
        var cateringDisplayName: String? = null
        var cateringDescription: String? = null
        var useStoreLocation: Boolean? = null
        var services: List<ConfigSettingsApiResponse.ServiceApi>? = null
        var allergens: List<ConfigSettingsApiResponse.AllergenApi>? = null
        var storeLocatorCountryCodes: List<String>? = null
        var chainName: String? = null
        var customContent: ConfigSettingsApiResponse.CustomContentApi? = null
        var requirePhoneVerification: Boolean? = null
        var emailOptin: Boolean? = null
        var smsOptin: Boolean? = null
        var optInDefault: Boolean? = null
        var allowGuestOrders: Boolean? = null
        var defaultDaasEstimate: String? = null
        var gaTrackingId: String? = null
        var enableInStoreRewardRedemption: Boolean? = null
        var requiresSquarePaymentsSdk: Boolean? = null
        var giftCardPurchaseProvider: ConfigSettingsApiResponse.GiftCardPurchaseProvider? = null
        var foreignAuthProviders: ConfigSettingsApiResponse.ForeignAuthProviders? = null

        // All 32 bits start set, and each key read clears its own bit, so a bit still set at the
        // end means that key was absent. For example, an object holding only guest_greeting (index
        // 4) leaves mask0 as 0xffffffef.
        var mask0 = 0xffffffff.toInt()
        // Only the low 18 bits of mask1 are ever cleared, for indices 32–49. Its upper 14 bits
        // stay set in every case.
        var mask1 = 0xffffffff.toInt()
        // The loop below runs until hasNext reports no more names in this object, so an empty
        // object {} skips it entirely with both masks untouched.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with options and consumes it on a match, returning
            // its index. On no match it returns -1 and leaves the name unconsumed.
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the value is JSON null, null is stored here but the bit is still cleared.
                    // The constructor therefore receives null, not the property's default.
                    allowGiftCardPurchase = this.nullableBooleanAdapter.fromJson(reader)
                    // Each case clears bit i by ANDing with the complement of (1 shl i). Here i is
                    // 0, giving 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // The tip list is decoded whole by the list delegate before the bit is
                    // cleared. A bad element throws, and the mask is then never updated.
                    instoreFixedTipCents = this.nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    disableLogin = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hideStoreHours = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    guestGreeting = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    locatorPlaceholderText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    checkoutInstructionSelection = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    inactiveStoreText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // The nested object is decoded in full by its own adapter before control
                    // returns to this loop.
                    enableMenuFilters = this.nullableEnabledMenuFiltersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    restaurantClasses = this.nullableRestaurantClassesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    requireGuestPhoneVerification = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    enableRestaurantClassFilter = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    useAppWebViews = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    hasCatering = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    allowGroupOrders = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    addressTypes = this.nullableListOfAddressTypeApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    chainDisplayName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // Index 18 clears bit 18 of mask0 (0xfffbffff), and footnote_item_classes at
                    // index 19 clears bit 19. The two keys never share a bit.
                    foonoteItemClasses =
                            this.nullableFootnoteItemClassesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    footnoteItemClasses =
                            this.nullableFootnoteItemClassesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    itemClasses = this.nullableListOfItemClassAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    mapTileUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    requirePhoneNumber = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // Index 23 clears bit 23 (0xff7fffff).
                    theme = this.nullableThemeApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    requireEmailVerification = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    squareAppId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    logoUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    chainMetaDesc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    localization = this.nullableLocalizationApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    themeUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    loyalty = this.nullableLoyaltyApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    cateringDisplayName = this.nullableStringAdapter.fromJson(reader)
                    // Index 31 is the top bit of mask0, so 0x7fffffff clears its sign bit. After
                    // this case mask0 can reach 0.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    cateringDescription = this.nullableStringAdapter.fromJson(reader)
                    // From index 32 on, the bits move to mask1, so case n clears bit n−32. Here 32
                    // gives bit 0 and 0xfffffffe again.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    // The key read here is "use_store_locator", yet the value goes into
                    // useStoreLocation.
                    useStoreLocation = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    // Index 34 clears mask1 bit 2 (0xfffffffb).
                    services = this.nullableListOfServiceApiAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    allergens = this.nullableListOfAllergenApiAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    storeLocatorCountryCodes = this.nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    chainName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    customContent = this.nullableCustomContentApiAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    requirePhoneVerification = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    emailOptin = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    smsOptin = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    optInDefault = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    allowGuestOrders = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    defaultDaasEstimate = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    gaTrackingId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    enableInStoreRewardRedemption = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    requiresSquarePaymentsSdk = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    // Key index 48, "gift_card_purchasing", clears mask1 bit 16 (0xfffeffff).
                    giftCardPurchaseProvider =
                            this.nullableGiftCardPurchaseProviderAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    foreignAuthProviders =
                            this.nullableForeignAuthProvidersAdapter.fromJson(reader)
                    // Index 49 clears mask1 bit 17 (0xfffdffff), the highest bit that mask1 uses.
                    // This is why the completeness test below expects bits 18 and up to remain
                    // set.
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // selectName left the unknown name unconsumed, so it has to be skipped before
                    // its value. skipValue then discards the whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. If the loop were left early, this call would throw, because
        // the reader would not be at the end of the object.
        reader.endObject()
        // When all fifty keys were seen, mask0 is 0 and mask1 keeps only its 14 unused high bits,
        // which is 0xfffc0000. The primary constructor is then called without reflection. Any
        // absent key leaves a low bit set and selects the else branch.
        return if (mask0 == 0 && mask1 == 0xfffc0000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ConfigSettingsApiResponse(
                allowGiftCardPurchase = allowGiftCardPurchase,
                instoreFixedTipCents = instoreFixedTipCents,
                disableLogin = disableLogin,
                hideStoreHours = hideStoreHours,
                guestGreeting = guestGreeting,
                locatorPlaceholderText = locatorPlaceholderText,
                checkoutInstructionSelection = checkoutInstructionSelection,
                inactiveStoreText = inactiveStoreText,
                enableMenuFilters = enableMenuFilters,
                restaurantClasses = restaurantClasses,
                requireGuestPhoneVerification = requireGuestPhoneVerification,
                enableRestaurantClassFilter = enableRestaurantClassFilter,
                useAppWebViews = useAppWebViews,
                hasCatering = hasCatering,
                countryCode = countryCode,
                allowGroupOrders = allowGroupOrders,
                addressTypes = addressTypes,
                chainDisplayName = chainDisplayName,
                foonoteItemClasses = foonoteItemClasses,
                footnoteItemClasses = footnoteItemClasses,
                itemClasses = itemClasses,
                mapTileUrl = mapTileUrl,
                requirePhoneNumber = requirePhoneNumber,
                theme = theme,
                requireEmailVerification = requireEmailVerification,
                squareAppId = squareAppId,
                logoUrl = logoUrl,
                chainMetaDesc = chainMetaDesc,
                localization = localization,
                themeUrl = themeUrl,
                loyalty = loyalty,
                cateringDisplayName = cateringDisplayName,
                cateringDescription = cateringDescription,
                useStoreLocation = useStoreLocation,
                services = services,
                allergens = allergens,
                storeLocatorCountryCodes = storeLocatorCountryCodes,
                chainName = chainName,
                customContent = customContent,
                requirePhoneVerification = requirePhoneVerification,
                emailOptin = emailOptin,
                smsOptin = smsOptin,
                optInDefault = optInDefault,
                allowGuestOrders = allowGuestOrders,
                defaultDaasEstimate = defaultDaasEstimate,
                gaTrackingId = gaTrackingId,
                enableInStoreRewardRedemption = enableInStoreRewardRedemption,
                requiresSquarePaymentsSdk = requiresSquarePaymentsSdk,
                giftCardPurchaseProvider = giftCardPurchaseProvider,
                foreignAuthProviders = foreignAuthProviders,
            )
        } else {
            // Some properties were absent: the synthetic defaults constructor fills them in,
            // guided by the bit masks. The reflective lookup is cached.
            val localConstructor: Constructor<ConfigSettingsApiResponse> = this.constructorRef
                ?: ConfigSettingsApiResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ConfigSettingsApiResponse.EnabledMenuFilters::class.java,
                ConfigSettingsApiResponse.RestaurantClasses::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                ConfigSettingsApiResponse.FootnoteItemClasses::class.java,
                ConfigSettingsApiResponse.FootnoteItemClasses::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                ConfigSettingsApiResponse.ThemeApi::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                ConfigSettingsApiResponse.LocalizationApi::class.java,
                String::class.java,
                ConfigSettingsApiResponse.LoyaltyApi::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                ConfigSettingsApiResponse.CustomContentApi::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                ConfigSettingsApiResponse.GiftCardPurchaseProvider::class.java,
                ConfigSettingsApiResponse.ForeignAuthProviders::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments must line up one-for-one with the parameter types listed above: fifty
            // property values, then mask0 and mask1, then null for the marker slot. A set bit i
            // tells the constructor to use the default for parameter i. For example, a missing
            // theme key leaves mask0 bit 23 set. Exceptions thrown inside the constructor reach
            // the caller wrapped in InvocationTargetException.
            localConstructor.newInstance(allowGiftCardPurchase, instoreFixedTipCents,
                        disableLogin, hideStoreHours, guestGreeting, locatorPlaceholderText,
                        checkoutInstructionSelection, inactiveStoreText, enableMenuFilters,
                        restaurantClasses, requireGuestPhoneVerification,
                        enableRestaurantClassFilter, useAppWebViews, hasCatering, countryCode,
                        allowGroupOrders, addressTypes, chainDisplayName, foonoteItemClasses,
                        footnoteItemClasses, itemClasses, mapTileUrl, requirePhoneNumber, theme,
                        requireEmailVerification, squareAppId, logoUrl, chainMetaDesc,
                        localization, themeUrl, loyalty, cateringDisplayName, cateringDescription,
                        useStoreLocation, services, allergens, storeLocatorCountryCodes, chainName,
                        customContent, requirePhoneVerification, emailOptin, smsOptin,
                        optInDefault, allowGuestOrders, defaultDaasEstimate, gaTrackingId,
                        enableInStoreRewardRedemption, requiresSquarePaymentsSdk,
                        giftCardPurchaseProvider, foreignAuthProviders, mask0, mask1,
                        null)
        }
    }

    /**
     * Writes every property whether or not it is null, so the output always lists all fifty keys
     * in the options order. For null values the delegates call nullValue, and whether a name with
     * a null value appears in the output or is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigSettingsApiResponse?) {
        // A null top-level value is refused here rather than written as JSON null. Wrapping this
        // adapter with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write, which the delegate performs,
        // and endObject must close the object after the last pair.
        writer.beginObject()
        // Key strings here are written out literally rather than taken from options, so renaming a
        // key means changing it both here and in the options list.
        writer.name("allow_gift_card_purchase")
        this.nullableBooleanAdapter.toJson(writer, value_.allowGiftCardPurchase)
        writer.name("instore_fixed_tip_cents")
        // A null list is written as a null value, not as an empty array.
        this.nullableListOfIntAdapter.toJson(writer, value_.instoreFixedTipCents)
        writer.name("disable_login")
        this.nullableBooleanAdapter.toJson(writer, value_.disableLogin)
        writer.name("hide_store_hours")
        this.nullableBooleanAdapter.toJson(writer, value_.hideStoreHours)
        writer.name("guest_greeting")
        this.nullableStringAdapter.toJson(writer, value_.guestGreeting)
        writer.name("locator_placeholder_text")
        this.nullableStringAdapter.toJson(writer, value_.locatorPlaceholderText)
        writer.name("checkout_instruction_selection")
        this.nullableStringAdapter.toJson(writer, value_.checkoutInstructionSelection)
        writer.name("inactive_store_text")
        this.nullableStringAdapter.toJson(writer, value_.inactiveStoreText)
        writer.name("enable_menu_filters")
        // Writing the nested object is handed to Moshi's adapter for EnabledMenuFilters.
        this.nullableEnabledMenuFiltersAdapter.toJson(writer, value_.enableMenuFilters)
        writer.name("restaurant_classes")
        this.nullableRestaurantClassesAdapter.toJson(writer, value_.restaurantClasses)
        writer.name("require_guest_phone_verification")
        this.nullableBooleanAdapter.toJson(writer, value_.requireGuestPhoneVerification)
        writer.name("enable_restaurant_class_filter")
        this.nullableBooleanAdapter.toJson(writer, value_.enableRestaurantClassFilter)
        writer.name("use_app_webviews")
        this.nullableBooleanAdapter.toJson(writer, value_.useAppWebViews)
        writer.name("has_catering")
        this.nullableBooleanAdapter.toJson(writer, value_.hasCatering)
        writer.name("country_code")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("allow_group_orders")
        this.nullableBooleanAdapter.toJson(writer, value_.allowGroupOrders)
        writer.name("address_types")
        this.nullableListOfAddressTypeApiAdapter.toJson(writer, value_.addressTypes)
        writer.name("chain_display_name")
        this.nullableStringAdapter.toJson(writer, value_.chainDisplayName)
        // Both footnote keys are written from their own properties, so a read-then-write round
        // trip keeps the two values distinct.
        writer.name("foonote_item_classes")
        this.nullableFootnoteItemClassesAdapter.toJson(writer, value_.foonoteItemClasses)
        writer.name("footnote_item_classes")
        this.nullableFootnoteItemClassesAdapter.toJson(writer, value_.footnoteItemClasses)
        writer.name("item_classes")
        this.nullableListOfItemClassAdapter.toJson(writer, value_.itemClasses)
        writer.name("map_tile_url")
        this.nullableStringAdapter.toJson(writer, value_.mapTileUrl)
        writer.name("require_phone_number")
        this.nullableBooleanAdapter.toJson(writer, value_.requirePhoneNumber)
        writer.name("theme")
        // The inline theme object is written here, separately from theme_url, which goes out a few
        // lines below as a plain string.
        this.nullableThemeApiAdapter.toJson(writer, value_.theme)
        writer.name("require_email_verification")
        this.nullableBooleanAdapter.toJson(writer, value_.requireEmailVerification)
        writer.name("square_app_id")
        this.nullableStringAdapter.toJson(writer, value_.squareAppId)
        writer.name("logo_url")
        this.nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("chain_meta_desc")
        this.nullableStringAdapter.toJson(writer, value_.chainMetaDesc)
        writer.name("localization")
        this.nullableLocalizationApiAdapter.toJson(writer, value_.localization)
        writer.name("theme_url")
        this.nullableStringAdapter.toJson(writer, value_.themeUrl)
        writer.name("loyalty")
        this.nullableLoyaltyApiAdapter.toJson(writer, value_.loyalty)
        writer.name("catering_display_name")
        this.nullableStringAdapter.toJson(writer, value_.cateringDisplayName)
        writer.name("catering_description")
        this.nullableStringAdapter.toJson(writer, value_.cateringDescription)
        // The key and the property name differ here. Changes must keep options index 33, the case
        // 33 branch and this line in step.
        writer.name("use_store_locator")
        this.nullableBooleanAdapter.toJson(writer, value_.useStoreLocation)
        writer.name("services")
        this.nullableListOfServiceApiAdapter.toJson(writer, value_.services)
        writer.name("allergens")
        this.nullableListOfAllergenApiAdapter.toJson(writer, value_.allergens)
        writer.name("store_locator_country_codes")
        // Written only from storeLocatorCountryCodes, the same pairing that case 36 reads.
        this.nullableListOfStringAdapter.toJson(writer, value_.storeLocatorCountryCodes)
        writer.name("chain_name")
        this.nullableStringAdapter.toJson(writer, value_.chainName)
        writer.name("custom_content")
        this.nullableCustomContentApiAdapter.toJson(writer, value_.customContent)
        writer.name("require_phone_verification")
        this.nullableBooleanAdapter.toJson(writer, value_.requirePhoneVerification)
        writer.name("email_optin")
        this.nullableBooleanAdapter.toJson(writer, value_.emailOptin)
        writer.name("sms_optin")
        this.nullableBooleanAdapter.toJson(writer, value_.smsOptin)
        writer.name("opt_in_default")
        this.nullableBooleanAdapter.toJson(writer, value_.optInDefault)
        writer.name("allow_guest_orders")
        this.nullableBooleanAdapter.toJson(writer, value_.allowGuestOrders)
        writer.name("default_daas_estimate")
        this.nullableStringAdapter.toJson(writer, value_.defaultDaasEstimate)
        writer.name("ga_tracking_id")
        this.nullableStringAdapter.toJson(writer, value_.gaTrackingId)
        writer.name("enable_instore_reward_redemption")
        this.nullableBooleanAdapter.toJson(writer, value_.enableInStoreRewardRedemption)
        writer.name("requires_square_payments_sdk")
        this.nullableBooleanAdapter.toJson(writer, value_.requiresSquarePaymentsSdk)
        // The key "gift_card_purchasing" pairs with giftCardPurchaseProvider, matching case 48 on
        // the read side.
        writer.name("gift_card_purchasing")
        this.nullableGiftCardPurchaseProviderAdapter.toJson(writer,
            value_.giftCardPurchaseProvider)
        writer.name("foreign_auth_providers")
        this.nullableForeignAuthProvidersAdapter.toJson(writer, value_.foreignAuthProviders)
        // Closes the object opened at the start of this method, after the last of the fifty
        // name/value pairs.
        writer.endObject()
    }
}
