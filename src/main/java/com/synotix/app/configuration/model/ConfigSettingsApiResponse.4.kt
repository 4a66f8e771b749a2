package com.synotix.app.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Nested Moshi models that hold the color scheme and copy text settings.
@JsonClass(generateAdapter = true)
class ConfigSettingsApiResponse {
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
}
