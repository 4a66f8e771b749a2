/*
 * Describes the shape of a theme-configuration JSON payload so Moshi can turn it into immutable
 * Kotlin data classes. Parsing starts at ConfigThemeApiResponse, whose single data property holds
 * DataApiResponse, and each nested class is reached only through a property of the class enclosing
 * it, so the class nesting mirrors the JSON nesting. Every property is nullable, and most default
 * to null, so a missing key or section leaves that value null and readers must handle null at each
 * level. The @Json names, not the Kotlin property names, decide which keys are read.
 */
package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi codegen builds this class's adapter at compile time, so each
 * nested class needs the same annotation to be parsed. Because data defaults to null, a body
 * without a "data" key still parses and yields a response whose data is null.
 */
@JsonClass(generateAdapter = true)
data class ConfigThemeApiResponse(
    @Json(name = "data")
    val data: DataApiResponse? = null
) {
    @JsonClass(generateAdapter = true)
    data class DataApiResponse(
        @Json(name = "tenant")
        val tenant: String? = null,
        @Json(name = "app_name")
        val appName: String? = null,
        @Json(name = "email_sign_in")
        val emailSignIn: Boolean? = null,
        @Json(name = "links")
        val links: List<SocialLink>? = null,
        @Json(name = "android_package_name")
        val androidPackageId: String? = null,
        @Json(name = "colors")
        val colors: Colors? = null,
        @Json(name = "slides")
        val slides: List<Slide>? = null,
        @Json(name = "hub_marketing")
        val hubMarketing: List<HubMarketingItem>? = null,
        @Json(name = "images")
        val images: ThemeImages? = null,
        @Json(name = "tab_bar_icons")
        val tabBarIcons: TabBarIcons? = null,
        @Json(name = "loyalty")
        val loyalty: Loyalty? = null,
        @Json(name = "rewards")
        val rewards: Rewards? = null,
        @Json(name = "sso")
        val sso: SocialSignOn? = null,
        @Json(name = "mobile_payments")
        val mobilePayments: MobilePayments? = null,
        @Json(name = "pop_up")
        val customPopUp: CustomPopUp? = null,
        @Json(name = "display_options")
        val displayOptions: DisplayOptions? = null,
        @Json(name = "footer")
        val footer: Footer? = null,
        @Json(name = "button_styles")
        val buttonStyles: ButtonStyles? = null,
        @Json(name = "fonts")
        val fonts: Fonts? = null
    ) {
        // Groups three independently optional button styles, so the payload may style only some of
        // them; the trailing comma after tertiaryButton is legal Kotlin.
        @JsonClass(generateAdapter = true)
        data class ButtonStyles(
            @Json(name = "primary_button")
            val primaryButton: ButtonStyle? = null,
            @Json(name = "secondary_button")
            val secondaryButton: ButtonStyle? = null,
            @Json(name = "tertiary_button")
            val tertiaryButton: ButtonStyle? = null,
        ) {
            /**
             * Splits each style into normal and disabled colors, which lets a disabled button be
             * styled apart from an enabled one. cornerRadius is a Float, so a JSON number such as
             * 8 or 8.5 is accepted here, while a quoted value is not.
             */
            @JsonClass(generateAdapter = true)
            data class ButtonStyle(
                @Json(name = "corner_radius")
                val cornerRadius: Float? = null,
                @Json(name = "border_color")
                val borderColor: String? = null,
                @Json(name = "background_color")
                val backgroundColor: String? = null,
                @Json(name = "text_color")
                val textColor: String? = null,
                @Json(name = "disabled_color")
                val disabledColor: String? = null,
                @Json(name = "disabled_border_color")
                val disabledBorderColor: String? = null,
                @Json(name = "disabled_text_color")
                val disabledTextColor: String? = null,
                @Json(name = "disabled_background_color")
                val disabledBackgroundColor: String? = null
            )
        }

        // Unlike most keys in this payload, "primaryContrast" is camelCase, so a snake_case key
        // such as "primary_contrast" would be ignored and leave the value null. The flat colors
        // sit beside the basic and advanced groups, and nothing here decides which one wins.
        @JsonClass(generateAdapter = true)
        data class Colors(
            @Json(name = "primary_color")
            val primary: String? = null,
            @Json(name = "primaryContrast")
            val primaryContrast: String? = null,
            @Json(name = "accent_color")
            val accent: String? = null,
            @Json(name = "mode")
            val mode: String? = null,
            @Json(name = "basic")
            val basic: Basic? = null,
            @Json(name = "advanced")
            val advanced: Advanced? = null
        ) {
            /**
             * Each navigation area or surface gets its own Surface, so one area can be themed
             * without touching the others; any surface left out stays null.
             */
            @JsonClass(generateAdapter = true)
            data class Advanced(
                @Json(name = "default_surface")
                val defaultSurface: Surface? = null,
                @Json(name = "card_surface")
                val cardSurface: Surface? = null,
                @Json(name = "brand_surface")
                val brandSurface: Surface? = null,
                @Json(name = "top_navigation_surface")
                val topNavigationSurface: Surface? = null,
                @Json(name = "bottom_navigation_surface")
                val bottomNavigationSurface: Surface? = null
            )

            /**
             * Three top-level colors; its "accent_color" key has the same name as the one on
             * Colors but maps to a separate property.
             */
            @JsonClass(generateAdapter = true)
            data class Basic(
                @Json(name = "brand_color")
                val brandColor: String? = null,
                @Json(name = "accent_color")
                val accentColor: String? = null,
                @Json(name = "background_color")
                val backgroundColor: String? = null
            )

            /**
             * Describes the colors of a single surface, including a subdued text color for
             * secondary text, and is reused by all five Advanced surfaces.
             */
            @JsonClass(generateAdapter = true)
            data class Surface(
                @Json(name = "accent_color")
                val accentColor: String? = null,
                @Json(name = "background_color")
                val backgroundColor: String? = null,
                @Json(name = "separator_color")
                val separatorColor: String? = null,
                @Json(name = "text_color")
                val textColor: String? = null,
                @Json(name = "text_subdued_color")
                val textSubduedColor: String? = null
            )
        }

        // The "enable" key maps to enabled and "show_once" to showOnce. Whether a pop-up was
        // already shown is not stored here, so showOnce cannot be enforced by this class alone.
        @JsonClass(generateAdapter = true)
        data class CustomPopUp(
            @Json(name = "header")
            val header: String? = null,
            @Json(name = "body")
            val body: String? = null,
            @Json(name = "enable")
            val enabled: Boolean? = null,
            @Json(name = "show_once")
            val showOnce: Boolean? = null
        )


        // Mixes free-form layout strings with on/off flags. The layout values are plain strings,
        // so an unexpected value still parses and only fails, if at all, where it is read. The key
        // is spelled "collapsable_modifiers", and a payload using the other spelling would be
        // ignored.
        @JsonClass(generateAdapter = true)
        data class DisplayOptions(
            @Json(name = "menu_items_layout")
            val menuItemsLayout: String? = null,
            @Json(name = "modifier_display_style")
            val modifierDisplayStyle: String? = null,
            @Json(name = "slides_layout")
            val slidesLayout: String? = null,
            @Json(name = "display_manage_payments")
            val displayManagePayments: Boolean? = null,
            @Json(name = "display_partial_payments")
            val displayPartialPayments: Boolean? = null,
            @Json(name = "display_scan_to_pay")
            val displayScanToPay: Boolean? = null,
            @Json(name = "display_scan_for_loyalty")
            val displayScanForLoyalty: Boolean? = null,
            @Json(name = "hide_store_address")
            val hideStoreAddress: Boolean? = null,
            @Json(name = "hide_utensils")
            val hideUtensils: Boolean? = null,
            @Json(name = "menu_disclaimer")
            val menuDisclaimer: MenuDisclaimer? = null,
            @Json(name = "collapsable_modifiers")
            val collapsableModifiers: Boolean? = null,
            @Json(name = "display_instore_tips")
            val displayInstoreTips: Boolean? = null
        )

        // Holds a single flag, so a payload without "fonts" gives null here and gives no sign of
        // whether large fonts are wanted.
        @JsonClass(generateAdapter = true)
        data class Fonts(
            @Json(name = "is_large_font_enabled")
            val isLargeFontEnabled: Boolean? = null
        )

        // Pairs the footer text with its own "enable" switch, which maps to the property enable
        // and not enabled as in CustomPopUp.
        @JsonClass(generateAdapter = true)
        data class Footer(
            @Json(name = "content")
            val content: String? = null,
            @Json(name = "enable")
            val enable: Boolean? = null
        )

        // The "image" key maps to imageUrl, and every field may be absent, so an item can have a
        // button URL without any button text.
        @JsonClass(generateAdapter = true)
        data class HubMarketingItem(
            @Json(name = "image")
            val imageUrl: String? = null,
            @Json(name = "title")
            val title: String? = null,
            @Json(name = "description")
            val description: String? = null,
            @Json(name = "button_text")
            val buttonText: String? = null,
            @Json(name = "button_url")
            val buttonUrl: String? = null
        )

        // Unlike most classes here, neither parameter has a default, so Kotlin code building a
        // HyperLink must pass both text and url, even if one is null.
        @JsonClass(generateAdapter = true)
        data class HyperLink(
            @Json(name = "text")
            val text: String?,
            @Json(name = "url")
            val url: String?
        )

        // Both keys are camelCase ("isLoyaltyEnabled", "rewardsBannerUrl"), so the payload has to
        // use exactly these spellings for either value to be read.
        @JsonClass(generateAdapter = true)
        data class Loyalty(
            @Json(name = "isLoyaltyEnabled")
            val isLoyaltyEnabled: Boolean? = null,
            @Json(name = "rewardsBannerUrl")
            val rewardsBannerUrl: String? = null
        )

        // Has no defaults, so direct construction in Kotlin needs all four arguments. The
        // hyperLinks list holds HyperLink entries next to a single url, and nothing here relates
        // the two.
        @JsonClass(generateAdapter = true)
        data class MenuDisclaimer(
            @Json(name = "text")
            val text: String?,
            @Json(name = "enable")
            val enabled: Boolean?,
            @Json(name = "url")
            val url: String?,
            @Json(name = "hyper_links")
            val hyperLinks: List<HyperLink>?
        )

        // Only a "google" entry is modeled, so any other provider keys in "mobile_payments" are
        // skipped by the generated adapter.
        @JsonClass(generateAdapter = true)
        data class MobilePayments(
            @Json(name = "google")
            val google: GenericPayment? = null
        ) {
            /**
             * The "enabled" key maps to isEnabled; null means the payload left it out, which
             * readers must tell apart from false.
             */
            @JsonClass(generateAdapter = true)
            data class GenericPayment(
                @Json(name = "enabled")
                val isEnabled: Boolean? = null
            )
        }

        // Mixes page-level display flags with a nested SecondaryButton, which is declared beside
        // it in DataApiResponse and not inside Rewards.
        @JsonClass(generateAdapter = true)
        data class Rewards(
            @Json(name = "image")
            val image: String? = null,
            @Json(name = "display_rewards_page")
            val displayRewardsPage: Boolean? = null,
            @Json(name = "secondary_button")
            val secondaryButton: SecondaryButton? = null,
            @Json(name = "display_perks_section")
            val displayPerksSection: Boolean? = null,
            @Json(name = "display_anniversary_date")
            val displayAnniversaryDate: Boolean? = null,
            @Json(name = "hide_lifetime_balance")
            val hideLifetimeBalance: Boolean? = null
        )

        // The "show" flag is stored separately from text and url, so a button can arrive with show
        // true but no url.
        @JsonClass(generateAdapter = true)
        data class SecondaryButton(
            @Json(name = "url")
            val url: String? = null,
            @Json(name = "text")
            val text: String? = null,
            @Json(name = "show")
            val show: Boolean? = null
        )

        // Each slide carries only an image string, and the order of the "slides" list is the order
        // in which it is parsed.
        @JsonClass(generateAdapter = true)
        data class Slide(
            @Json(name = "image")
            val image: String? = null
        )

        // Holds a name and url per link, and duplicate names in the "links" list are kept as
        // separate entries.
        @JsonClass(generateAdapter = true)
        data class SocialLink(
            @Json(name = "url")
            val url: String? = null,
            @Json(name = "name")
            val name: String? = null
        )

        // Mirrors the MobilePayments layout, with a single "google" entry under "sso".
        @JsonClass(generateAdapter = true)
        data class SocialSignOn(
            @Json(name = "google")
            val google: Google? = null
        ) {
            // A separate class from MobilePayments.GenericPayment even though both read one
            // "enabled" key; this one keeps the property name enabled.
            @JsonClass(generateAdapter = true)
            data class Google(
                @Json(name = "enabled")
                val enabled: Boolean? = null
            )
        }

        // Gives each of the five tabs its own optional icon pair, and "scan_to_pay" maps to
        // scanToPay.
        @JsonClass(generateAdapter = true)
        data class TabBarIcons(
            @Json(name = "home")
            val home: TabBarIcon? = null,
            @Json(name = "rewards")
            val rewards: TabBarIcon? = null,
            @Json(name = "order")
            val order: TabBarIcon? = null,
            @Json(name = "scan_to_pay")
            val scanToPay: TabBarIcon? = null,
            @Json(name = "more")
            val more: TabBarIcon? = null
        ) {
            /**
             * The "not_selected" key maps to unselected, so a tab can have one of its two icons
             * and still parse.
             */
            @JsonClass(generateAdapter = true)
            data class TabBarIcon(
                @Json(name = "selected")
                val selected: String? = null,
                @Json(name = "not_selected")
                val unselected: String? = null
            )
        }

        // "login_icon" and "cart_icon" map to navLogin and navCart, "start_order_page_image" to
        // startOrder, and "gift_card_image" to giftcard. Every image is a plain string, so this
        // class does not check its format.
        @JsonClass(generateAdapter = true)
        data class ThemeImages(
            @Json(name = "logo")
            val logo: String? = null,
            @Json(name = "wordmark")
            val wordmark: String? = null,
            @Json(name = "login_icon")
            val navLogin: String? = null,
            @Json(name = "cart_icon")
            val navCart: String? = null,
            @Json(name = "start_order_page_image")
            val startOrder: String? = null,
            @Json(name = "gift_card_image")
            val giftcard: String? = null
        )
    }
}
