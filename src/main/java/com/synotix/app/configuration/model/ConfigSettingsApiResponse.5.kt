package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so a missing or null key decodes to null. Callers
 * must pick their own fallback for each setting.
 */
@JsonClass(generateAdapter = true)
data class ConfigSettingsApiResponse(
    @Json(name = "user") val user: UserDetailsResponse? = null,
    @Json(name = "display_preorder") val displayPreorder: Boolean? = null,
    @Json(name = "display_offers") val displayOffers: Boolean? = null,
    @Json(name = "link_help") val linkHelp: String? = null,
    @Json(name = "link_privacy_policy") val linkPrivacyPolicy: String? = null,
    @Json(name = "link_terms_of_use") val linkTermsOfUse: String? = null,
    @Json(name = "slider_price_ranges") val sliderPriceRanges: List<Double>? = null,
    @Json(name = "show_dietary_menu") val showDietaryMenu: Boolean? = null,
    @Json(name = "show_allergen_menu") val showAllergenMenu: Boolean? = null,
    @Json(name = "full_menu") val fullMenu: Boolean? = null,
    @Json(name = "show_schools_menu") val showSchoolsMenu: Boolean? = null,
    @Json(name = "uses_footnotes") val usesFootnotes: Boolean? = null,
    @Json(name = "excluded_footnote_diets") val excludedFootnoteDiets: List<Int>? = null,
    @Json(name = "custom_content") val customContent: CustomContentApi? = null,
    @Json(name = "enabled_menu_filters") val enabledMenuFilters: EnabledMenuFilters? = null,
    @Json(name = "required_fields") val requiredFields: List<String>? = null,
    @Json(name = "item_classes") val footnoteItemClasses: FootnoteItemClasses? = null,
    @Json(name = "catering_system_enabled") val cateringSystemEnabled: Boolean? = null
) {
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
}
