package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the nested response models for localization, loyalty, perks, programs, requirements
 * and restaurant classes.
 */
@JsonClass(generateAdapter = true)
class ConfigSettingsApiResponse {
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
}
