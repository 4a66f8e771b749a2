/*
 * Turns the settings call's config into the app's ConfigSettings, using one public extension and a
 * set of private converters, one for each section, that copy fields one to one. Optional sections
 * stay null when absent, and lists keep the API's order. Only some flags default to false when
 * missing, such as disableLogin, useAppWebViews and allowGiftCardPurchase. Others, such as
 * allowGroupOrders and requireEmailVerification, pass through unchanged. Allergens without an id
 * are dropped, and opt-in settings are always built, even when both values are missing.
 */
package com.synotix.app.configuration.tenantConfig

import com.synotix.app.configuration.model.ConfigSettingsApiResponse
import com.synotix.models.configuration.ConfigSettings
import com.synotix.models.configuration.allergen.Allergen

/** The tenant's settings the app works with, from the settings call's config; absent flags count as off. */
fun ConfigSettingsApiResponse.toConfigSettings(): ConfigSettings = ConfigSettings(
    requireGuestPhoneVerification = requireGuestPhoneVerification ?: false,
    instoreFixedTipCents = instoreFixedTipCents.orEmpty(),
    allowGiftCardPurchase = allowGiftCardPurchase ?: false,
    hideStoreHours = hideStoreHours ?: false,
    disableLogin = disableLogin ?: false,
    guestGreeting = guestGreeting,
    locatorPlaceholderText = locatorPlaceholderText,
    checkoutInstructionSelection = checkoutInstructionSelection,
    inactiveStoreText = inactiveStoreText,
    restaurantClasses = restaurantClasses?.toRestaurantClasses(),
    hasCatering = hasCatering,
    useAppWebViews = useAppWebViews ?: false,
    enableRestaurantClassFilter = enableRestaurantClassFilter ?: false,
    countryCode = countryCode,
    allowGroupOrders = allowGroupOrders,
    enableMenuFilters = enableMenuFilters?.let { ConfigSettings.EnableMenuFilters(itemClass = it.itemClass, allergen = it.allergen) },
    addressTypes = addressTypes?.map { ConfigSettings.AddressType(addressType = it.addressType, id = it.id) },
    chainDisplayName = chainDisplayName,
    foonoteItemClasses = foonoteItemClasses?.toFootnoteItemClasses(),
    footnoteItemClasses = footnoteItemClasses?.toFootnoteItemClasses(),
    mapTileUrl = mapTileUrl,
    requirePhoneNumber = requirePhoneNumber,
    theme = theme?.let {
        // A Theme is built whenever the response has a theme object. Its images and colour scheme
        // are each null on their own when missing, so a non-null theme does not mean either part
        // is present.
        ConfigSettings.Theme(
            images = it.images?.let { images -> ConfigSettings.Images(headerLogo = images.headerLogo, bannerImg = images.bannerImg) },
            colorScheme = it.colorScheme?.toColorScheme(),
        )
    },
    requireEmailVerification = requireEmailVerification,
    squareAppId = squareAppId,
    logoUrl = logoUrl,
    chainMetaDesc = chainMetaDesc,
    optinSettings = ConfigSettings.OptinSettings(emailOptin = emailOptin, smsOptin = smsOptin),
    localization = localization?.let {
        // Address fields keep the API's order. A missing list stays null here, while a missing
        // instoreFixedTipCents becomes empty.
        ConfigSettings.Localization(
            addressFields = it.addressFields?.map { field -> field.toAddressField() },
            currencySymbol = it.currencySymbol,
        )
    },
    themeUrl = themeUrl,
    loyalty = loyalty?.toLoyalty(),
    cateringDisplayName = cateringDisplayName,
    cateringDescription = cateringDescription,
    useStoreLocation = useStoreLocation,
    services = services?.map { it.toService() },
    allergens = allergens?.mapNotNull { allergen ->
        allergen.id?.let { Allergen(id = it, name = allergen.name, iconUrl = allergen.iconUrl) }
    },
    storeLocatorCountryCodes = storeLocatorCountryCodes,
    chainName = chainName,
    customContent = customContent?.let {
        // copyText and extraLinks are converted only when present. Each extra link's url, name and
        // target are copied unchanged, and a link with no url is still kept.
        ConfigSettings.CustomContent(
            footerText = it.footerText,
            copyText = it.copyText?.toCopyText(),
            extraLinks = it.extraLinks?.map { link -> ConfigSettings.ExtraLink(url = link.url, name = link.name, target = link.target) },
        )
    },
    requirePhoneVerification = requirePhoneVerification,
    optInDefault = optInDefault,
    allowGuestOrders = allowGuestOrders,
    defaultDaasEstimate = defaultDaasEstimate,
    gaTrackingId = gaTrackingId,
    enableInStoreRewardRedemption = enableInStoreRewardRedemption ?: false,
    requiresSquarePaymentsSdk = requiresSquarePaymentsSdk ?: false,
    giftCardPurchaseProvider = giftCardPurchaseProvider?.toGiftCardPurchaseProvider(),
    foreignAuthProviders = foreignAuthProviders?.let {
        // Only Okta is read from the providers object. The chainName here is the provider block's
        // own value and is separate from the top-level chainName.
        ConfigSettings.ForeignAuthProviders(okta = it.okta?.toForeignAuthProvider(), chainName = it.chainName)
    },
    itemClasses = itemClasses?.map { ConfigSettings.ItemClass(id = it.id, name = it.name, iconUrl = it.iconUrl, isFilter = it.isFilter) },
)

// key is the class's key in restaurant_classes, as the API sends it.
private fun ConfigSettingsApiResponse.RestaurantClasses.toRestaurantClasses() = ConfigSettings.RestaurantClasses(
    acceptsCoupons = acceptsCoupons?.toRestaurantClass("accepts_coupons"),
    pickupAvailable = pickupAvailable?.toRestaurantClass("pickup_available"),
    driveThrough = driveThrough?.toRestaurantClass("drive-through"),
    deliveryAvailable = deliveryAvailable?.toRestaurantClass("delivery_available"),
    restaurant = restaurant?.toRestaurantClass("restaurant"),
    coffeeBar = coffeeBar?.toRestaurantClass("coffee_bar"),
    acceptsGroupon = acceptsGroupon?.toRestaurantClass("accepts_groupon"),
    twentyFourSevenMarket = twentyFourSevenMarket?.toRestaurantClass("24_7_market"),
    culinaryDestination = culinaryDestination?.toRestaurantClass("culinary_destination"),
    foodHall = foodHall?.toRestaurantClass("food_hall"),
    cafe = cafe?.toRestaurantClass("cafe"),
)

/**
 * The key comes from the caller, not from the API object. For example, driveThrough gets
 * "drive-through" with a hyphen, while the other classes use underscores, so code that matches on
 * keys must use these exact strings.
 */
private fun ConfigSettingsApiResponse.RestaurantClass.toRestaurantClass(key: String) = ConfigSettings.RestaurantClass(
    id = id,
    isFilter = isFilter,
    badgeTitle = badgeTitle,
    badgeUrl = badgeUrl,
    key = key,
)

/**
 * Each of the eleven footnote slots converts on its own, and an absent slot stays null. Both
 * foonoteItemClasses and footnoteItemClasses in the response go through this same conversion.
 */
private fun ConfigSettingsApiResponse.FootnoteItemClasses.toFootnoteItemClasses() = ConfigSettings.FootnoteItemClasses(
    spicy = spicy?.toFootnoteItemClass(),
    dairyFree = dairyFree?.toFootnoteItemClass(),
    vegetarian = vegetarian?.toFootnoteItemClass(),
    nutFree = nutFree?.toFootnoteItemClass(),
    glutenFree = glutenFree?.toFootnoteItemClass(),
    vegan = vegan?.toFootnoteItemClass(),
    surprise = surprise?.toFootnoteItemClass(),
    chefChoice = chefChoice?.toFootnoteItemClass(),
    hotFood = hotFood?.toFootnoteItemClass(),
    isAlcohol = isAlcohol?.toFootnoteItemClass(),
    greenPlate = greenPlate?.toFootnoteItemClass(),
)

// The API sends no is_filter for a footnote item class, so it counts as off.
private fun ConfigSettingsApiResponse.FootnoteItemClass.toFootnoteItemClass() = ConfigSettings.FootnoteItemClass(
    footnote = footnote,
    badgeSlot = badgeSlot,
    id = id,
    badgeUrl = badgeUrl,
    isFilter = false,
)

/**
 * A field-for-field copy. No colour value is parsed or checked here; each one goes through exactly
 * as the API sends it.
 */
private fun ConfigSettingsApiResponse.ColorSchemeApi.toColorScheme() = ConfigSettings.ColorScheme(
    primaryDarker = primaryDarker,
    neutral300 = neutral300,
    secondaryText = secondaryText,
    primary = primary,
    neutral200 = neutral200,
    neutral500 = neutral500,
    header = header,
    primaryDarkest = primaryDarkest,
    socialIcons = socialIcons,
    neutral400 = neutral400,
    backgroundBody = backgroundBody,
    neutral700 = neutral700,
    neutral600 = neutral600,
    critical = critical,
    black = black,
    white = white,
    primaryText = primaryText,
    neutral100 = neutral100,
    background = background,
    neutral900 = neutral900,
    neutral50 = neutral50,
    neutral800 = neutral800,
    primaryDark = primaryDark,
)

/**
 * Copies each address field's rules as sent. The length limits and pattern are neither checked nor
 * compiled at this point.
 */
private fun ConfigSettingsApiResponse.AddressFieldApi.toAddressField() = ConfigSettings.AddressField(
    isOptional = isOptional,
    name = name,
    label = label,
    minLength = minLength,
    maxLength = maxLength,
    pattern = pattern,
    type = type,
)

/**
 * Perks and programs keep the API's order, and a missing list stays null rather than becoming
 * empty.
 */
private fun ConfigSettingsApiResponse.LoyaltyApi.toLoyalty() = ConfigSettings.Loyalty(
    perksInfo = perksInfo?.map { it.toPerksInfo() },
    programsInfo = programsInfo?.map { it.toProgramInfo() },
    disableLifetimePointsDisplay = disableLifetimePointsDisplay,
)

// A requirement's value arrives as text; one that is not a number reads as null.
private fun ConfigSettingsApiResponse.PerksInfoApi.toPerksInfo() = ConfigSettings.PerksInfo(
    rewardsInfo = rewardsInfo?.map { ConfigSettings.RewardInfo(imageUrl = it.imageUrl, name = it.name, description = it.description) },
    name = name,
    description = description,
    eventType = eventType,
    requirements = requirements?.map { ConfigSettings.Requirement(name = it.name, value = it.value?.toFloatOrNull()) },
    tierRequirements = tierRequirements,
)

/**
 * A straight copy. pointsMultiplier, threshold and conversionGoal are passed on without any
 * conversion.
 */
private fun ConfigSettingsApiResponse.ProgramInfoApi.toProgramInfo() = ConfigSettings.ProgramInfo(
    description = description,
    pointsRename = pointsRename,
    pointsMultiplier = pointsMultiplier,
    threshold = threshold,
    conversionGoal = conversionGoal,
    id = id,
    name = name,
)

/**
 * Copies all twenty service fields. Unlike several top-level flags, none of the requires and
 * visibility flags get a default here, so each stays exactly as sent.
 */
private fun ConfigSettingsApiResponse.ServiceApi.toService() = ConfigSettings.Service(
    isVisible = isVisible,
    requiresGuestCount = requiresGuestCount,
    requiresCustomerPresent = requiresCustomerPresent,
    displayName = displayName,
    name = name,
    serviceTypeOrderLabel = serviceTypeOrderLabel,
    requiresReadyDate = requiresReadyDate,
    description = description,
    serviceTypeId = serviceTypeId,
    requiresShipping = requiresShipping,
    requiresAddress = requiresAddress,
    maxCount = maxCount,
    requiresReadyStamp = requiresReadyStamp,
    requiresDispatch = requiresDispatch,
    isExclusive = isExclusive,
    groupDisplayName = groupDisplayName,
    serviceGroupId = serviceGroupId,
    groupDesc = groupDesc,
    groupName = groupName,
    maxDistanceMiles = maxDistanceMiles,
)

/**
 * A straight copy of the six comment and menu-filter text fields.
 */
private fun ConfigSettingsApiResponse.CopyTextApi.toCopyText() = ConfigSettings.CopyText(
    itemCommentPlaceholder = itemCommentPlaceholder,
    orderCommentTitle = orderCommentTitle,
    menuFilterPreferences = menuFilterPreferences,
    menuFilterButton = menuFilterButton,
    menuFilterAllergens = menuFilterAllergens,
    orderCommentPlaceholder = orderCommentPlaceholder,
)

/**
 * The API's purchaseRestId becomes purchaseStoreId. The new-card and reload item lists go through
 * the same item converter and keep their order.
 */
private fun ConfigSettingsApiResponse.GiftCardPurchaseProvider.toGiftCardPurchaseProvider() = ConfigSettings.GiftCardPurchaseProvider(
    purchasePayProc = purchasePayProc,
    giftCardTypeId = giftCardTypeId,
    purchaseStoreId = purchaseRestId,
    newGiftCardItem = newGiftCardItem?.map { it.toGiftCardItem() },
    reloadGiftCardItem = reloadGiftCardItem?.map { it.toGiftCardItem() },
    showPin = showPin,
    purchaseServiceTypeId = purchaseServiceTypeId,
)

/**
 * A straight copy. basePrice is passed on as sent, with no unit or currency conversion.
 */
private fun ConfigSettingsApiResponse.GiftCardItem.toGiftCardItem() = ConfigSettings.GiftCardItem(
    itemId = itemId,
    menuId = menuId,
    catId = catId,
    basePrice = basePrice,
)

/**
 * Copies the sign-in provider's scopes, client id, issuer URL and Android redirect URI without
 * checking them.
 */
private fun ConfigSettingsApiResponse.ForeignAuthProvider.toForeignAuthProvider() = ConfigSettings.ForeignAuthProvider(
    scopes = scopes,
    clientId = clientId,
    issuerUrl = issuerUrl,
    androidLoginRedirectUri = androidLoginRedirectUri,
)
