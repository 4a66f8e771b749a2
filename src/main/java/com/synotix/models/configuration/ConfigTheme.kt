/*
 * Holds a theme configuration as a tree of immutable data classes nested inside ConfigTheme, with
 * no logic of its own. Each nested class groups the settings for one area. Nullable properties
 * mark values that may be absent, so readers must handle null for most strings and for the
 * optional sections. Because every level is a data class, each one gets structural equals,
 * hashCode and copy, and two themes compare equal when all their nested values match.
 */
package com.synotix.models.configuration

/**
 * appInfo, colors, images, configurations, rewards and buttonStyles must always be supplied.
 * customPopUp, displayOptions, footer and fonts may be null, so code that reads those four needs a
 * fallback.
 */
data class ConfigTheme(
        val appInfo: AppInfo,
        val emailSignIn: Boolean,
        val colors: Colors,
        val slides: List<Slide>,
        val links: List<SocialLink>,
        val images: ThemeImages,
        val hubMarketing: List<HubMarketingItem>,
        val configurations: Configurations,
        val rewards: Rewards,
        val customPopUp: CustomPopUp?,
        val displayOptions: DisplayOptions?,
        val buttonStyles: ButtonStyles,
        val footer: Footer?,
        val fonts: Fonts?
) {
    data class AppInfo(
            val displayName: String?,
            val androidPackageId: String?
    )

    data class Fonts(
            val isLargeFontEnabled: Boolean
    )

    data class Footer(
            val content: String?,
            val enable: Boolean?
    )

    /**
     * Colour values are kept as raw strings and no format is checked here, so parsing them and
     * handling malformed or null values is left to the consumer.
     */
    data class Colors(
            val brand: String?,
            val primaryContrast: String?,
            val accent: String?,
            val background: String?,
            // Optional colour mode; null when none is configured.
            val mode: Mode? = null
    ) {
        /**
         * Because Mode is sealed, a when over it can be exhaustive with only Basic and Advanced;
         * adding a subclass makes such when expressions fail to compile until the new case is
         * handled.
         */
        sealed class Mode {
            /**
             * Every colour here defaults to null, so Basic() with no arguments is valid.
             */
            data class Basic(
                    val brand: String? = null,
                    val accent: String? = null,
                    val background: String? = null
            ) : Mode()

            /**
             * Every surface slot defaults to null, so Advanced() with no arguments is valid and
             * each surface needs its own fallback when it is missing.
             */
            data class Advanced(
                    val default: SurfaceColors? = null,
                    val card: SurfaceColors? = null,
                    val brand: SurfaceColors? = null,
                    val topNav: SurfaceColors? = null,
                    val bottomNav: SurfaceColors? = null,
                    val footer: SurfaceColors? = null
            ) : Mode() {
                /**
                 * All five colour strings are nullable and unchecked, even when the enclosing
                 * surface is present.
                 */
                data class SurfaceColors(
                        val background: String?,
                        val text: String?,
                        val textSubdued: String?,
                        val separator: String?,
                        val accent: String?
                )
            }
        }
    }

    data class CustomPopUp(
            val header: String?,
            val body: String?,
            val enabled: Boolean,
            val showOnce: Boolean
    )

    data class DisplayOptions(
            val menuItemsLayout: String?,
            val modifierDisplayStyle: String?,
            val slidesLayout: String?,
            val displayManagePayments: Boolean,
            val displayScanToPay: Boolean,
            val displayScanForLoyalty: Boolean,
            val hideUtensils: Boolean,
            val menuDisclaimer: MenuDisclaimer?,
            val displayPartialPayments: Boolean,
            val collapsableModifiers: Boolean,
            val hideStoreAddress: Boolean,
            val displayInstoreTips: Boolean
    )

    data class Configurations(
            val isGooglePayEnabled: Boolean,
            val isGoogleSignInEnabled: Boolean
    )

    data class ButtonStyles(
            val primaryButton: ButtonStyle?,
            val secondaryButton: ButtonStyle?,
            val tertiaryButton: ButtonStyle?
    ) {
        /**
         * cornerRadius is a nullable Float with no unit or range enforced here; every colour is an
         * unchecked nullable string.
         */
        data class ButtonStyle(
                val cornerRadius: Float?,
                val borderColor: String?,
                val backgroundColor: String?,
                val textColor: String?,
                val disabledBorderColor: String?,
                val disabledTextColor: String?,
                val disabledBackgroundColor: String?
        )
    }

    data class Slide(
            val image: String?
    )

    /**
     * url is non-null while name may be null.
     */
    data class SocialLink(
            val url: String,
            val name: String?
    )

    data class ThemeImages(
            val logo: String?,
            val wordmark: String?,
            val navLogin: String?,
            val navCart: String?,
            val tabBarIcons: TabBarIcons?,
            val rewardsBanner: String?,
            val startOrder: String?,
            val giftCard: String?
    )

    data class TabBarIcons(
            val home: TabBarIcon?,
            val rewards: TabBarIcon?,
            val order: TabBarIcon?,
            val scan: TabBarIcon?,
            val more: TabBarIcon?
    ) {
        data class TabBarIcon(val selected: String?, val unselected: String?)
    }

    /**
     * buttonUrl is the only non-null property; every other field may be absent.
     */
    data class HubMarketingItem(
            val imageUrl: String?,
            val title: String?,
            val description: String?,
            val buttonText: String?,
            val buttonUrl: String
    )

    data class SocialSignOnSettings(
            val google: GoogleSsoSettings
    ) {
        data class GoogleSsoSettings(
                val isEnabled: Boolean
        )
    }

    data class Rewards(
            val image: String?,
            val displayRewardsPage: Boolean,
            val secondaryButton: SecondaryButton?,
            val displayPerksSection: Boolean,
            val hideLifetimeBalance: Boolean,
            val displayAnniversaryDate: Boolean
    )

    /**
     * url is required and text is optional.
     */
    data class SecondaryButton(val url: String, val text: String?)

    /**
     * hyperLinks is a non-null list, so an empty list, not null, stands for no links.
     */
    data class MenuDisclaimer(
            val text: String?,
            val enabled: Boolean,
            val url: String?,
            val hyperLinks: List<HyperLink>
    )

    data class HyperLink(val text: String?, val url: String?)
}
