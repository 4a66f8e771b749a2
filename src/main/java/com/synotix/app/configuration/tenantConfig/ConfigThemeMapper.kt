/*
 * Turns the theme call's data into the app's ConfigTheme. App info, colours, images,
 * configurations, rewards and button styles are always built, with their parts null or false when
 * the source is missing. Pop-up, display options, footer and fonts stay null when absent. Entries
 * that need a link to work are dropped without one: social links without a url and hub cards
 * without a buttonUrl. Slides are kept even when they have no image.
 */
package com.synotix.app.configuration.tenantConfig

import com.synotix.app.configuration.model.ConfigThemeApiResponse.DataApiResponse
import com.synotix.models.configuration.ConfigTheme

/** The theme the app draws with, from the theme call's data; absent flags count as off. */
fun DataApiResponse.toConfigTheme(): ConfigTheme = ConfigTheme(
    appInfo = ConfigTheme.AppInfo(displayName = appName, androidPackageId = androidPackageId),
    emailSignIn = emailSignIn ?: false,
    colors = ConfigTheme.Colors(
        brand = colors?.primary,
        primaryContrast = colors?.primaryContrast,
        accent = colors?.accent,
        background = colors?.basic?.backgroundColor,
        mode = when (colors?.mode) {
            "basic" -> colors.basic?.let {
                // The mode follows the mode string: "basic" reads the basic block and "advanced"
                // reads the advanced one. Any other string, a missing mode, or a mode whose block
                // is absent gives a null mode. The background above comes from the basic block
                // whatever the mode is.
                ConfigTheme.Colors.Mode.Basic(brand = it.brandColor, accent = it.accentColor, background = it.backgroundColor)
            }
            "advanced" -> colors.advanced?.let {
                // Each surface converts on its own. For example, a theme with only cardSurface
                // yields Advanced with card set and the other four surfaces null.
                ConfigTheme.Colors.Mode.Advanced(
                    default = it.defaultSurface?.toSurfaceColors(),
                    card = it.cardSurface?.toSurfaceColors(),
                    brand = it.brandSurface?.toSurfaceColors(),
                    topNav = it.topNavigationSurface?.toSurfaceColors(),
                    bottomNav = it.bottomNavigationSurface?.toSurfaceColors(),
                )
            }
            else -> null
        },
    ),
    slides = slides.orEmpty().map { ConfigTheme.Slide(image = it.image) },
    links = links.orEmpty().mapNotNull { link -> link.url?.let { ConfigTheme.SocialLink(url = it, name = link.name) } },
    images = ConfigTheme.ThemeImages(
        logo = images?.logo,
        wordmark = images?.wordmark,
        navLogin = images?.navLogin,
        navCart = images?.navCart,
        tabBarIcons = tabBarIcons?.let { icons ->
            fun DataApiResponse.TabBarIcons.TabBarIcon?.toIcon() =
                this?.let { ConfigTheme.TabBarIcons.TabBarIcon(selected = it.selected, unselected = it.unselected) }
            // scan is taken from the API's scanToPay. A missing icon becomes null through the
            // local toIcon, which accepts a null receiver.
            ConfigTheme.TabBarIcons(
                home = icons.home.toIcon(),
                rewards = icons.rewards.toIcon(),
                order = icons.order.toIcon(),
                scan = icons.scanToPay.toIcon(),
                more = icons.more.toIcon(),
            )
        },
        rewardsBanner = loyalty?.rewardsBannerUrl,
        startOrder = images?.startOrder,
        giftCard = images?.giftcard,
    ),
    hubMarketing = hubMarketing.orEmpty().mapNotNull { item ->
        item.buttonUrl?.let {
            // A card is kept only when it has a buttonUrl. For example, three cards where one
            // lacks a buttonUrl give two cards, in their original order.
            ConfigTheme.HubMarketingItem(
                imageUrl = item.imageUrl,
                title = item.title,
                description = item.description,
                buttonText = item.buttonText,
                buttonUrl = it,
            )
        }
    },
    configurations = ConfigTheme.Configurations(
        isGooglePayEnabled = mobilePayments?.google?.isEnabled ?: false,
        isGoogleSignInEnabled = sso?.google?.enabled ?: false,
    ),
    rewards = ConfigTheme.Rewards(
        image = rewards?.image,
        displayRewardsPage = rewards?.displayRewardsPage ?: false,
        secondaryButton = rewards?.secondaryButton?.takeIf { it.show == true }?.let { button ->
            button.url?.let { ConfigTheme.SecondaryButton(url = it, text = button.text) }
        },
        displayPerksSection = rewards?.displayPerksSection ?: false,
        hideLifetimeBalance = rewards?.hideLifetimeBalance ?: false,
        displayAnniversaryDate = rewards?.displayAnniversaryDate ?: false,
    ),
    customPopUp = customPopUp?.let {
        // enabled and showOnce default to false, so a pop-up whose enabled value is missing counts
        // as disabled.
        ConfigTheme.CustomPopUp(
            header = it.header,
            body = it.body,
            enabled = it.enabled ?: false,
            showOnce = it.showOnce ?: false,
        )
    },
    displayOptions = displayOptions?.let {
        // Every display flag defaults to false, while layout and style values pass through
        // unchanged. A disclaimer's missing hyperLinks list becomes empty.
        ConfigTheme.DisplayOptions(
            menuItemsLayout = it.menuItemsLayout,
            modifierDisplayStyle = it.modifierDisplayStyle,
            slidesLayout = it.slidesLayout,
            displayManagePayments = it.displayManagePayments ?: false,
            displayScanToPay = it.displayScanToPay ?: false,
            displayScanForLoyalty = it.displayScanForLoyalty ?: false,
            hideUtensils = it.hideUtensils ?: false,
            menuDisclaimer = it.menuDisclaimer?.let { disclaimer ->
                ConfigTheme.MenuDisclaimer(
                    text = disclaimer.text,
                    enabled = disclaimer.enabled ?: false,
                    url = disclaimer.url,
                    hyperLinks = disclaimer.hyperLinks.orEmpty().map { link -> ConfigTheme.HyperLink(text = link.text, url = link.url) },
                )
            },
            displayPartialPayments = it.displayPartialPayments ?: false,
            collapsableModifiers = it.collapsableModifiers ?: false,
            hideStoreAddress = it.hideStoreAddress ?: false,
            displayInstoreTips = it.displayInstoreTips ?: false,
        )
    },
    buttonStyles = ConfigTheme.ButtonStyles(
        primaryButton = buttonStyles?.primaryButton?.toButtonStyle(),
        secondaryButton = buttonStyles?.secondaryButton?.toButtonStyle(),
        tertiaryButton = buttonStyles?.tertiaryButton?.toButtonStyle(),
    ),
    footer = footer?.let { ConfigTheme.Footer(content = it.content, enable = it.enable) },
    fonts = fonts?.let { ConfigTheme.Fonts(isLargeFontEnabled = it.isLargeFontEnabled ?: false) },
)

/**
 * Copies one surface's five colours, dropping the Color suffix from the field names.
 */
private fun DataApiResponse.Colors.Surface.toSurfaceColors() = ConfigTheme.Colors.Mode.Advanced.SurfaceColors(
    background = backgroundColor,
    text = textColor,
    textSubdued = textSubduedColor,
    separator = separatorColor,
    accent = accentColor,
)

/**
 * disabledBackgroundColor falls back to disabledColor when it is absent. For example, a style with
 * only disabledColor set uses that colour as its disabled background. The other disabled colours
 * have no fallback.
 */
private fun DataApiResponse.ButtonStyles.ButtonStyle.toButtonStyle() = ConfigTheme.ButtonStyles.ButtonStyle(
    cornerRadius = cornerRadius,
    borderColor = borderColor,
    backgroundColor = backgroundColor,
    textColor = textColor,
    disabledBorderColor = disabledBorderColor,
    disabledTextColor = disabledTextColor,
    disabledBackgroundColor = disabledBackgroundColor ?: disabledColor,
)
