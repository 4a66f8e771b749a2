/*
 * Models one nutrition record decoded by a Moshi-generated adapter. Its twelve nullable fields map
 * from snake_case JSON keys, and the derived isNotEmpty flag is recomputed from them on each
 * access.
 */
package com.synotix.models.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isNotEmpty tests only whether a value is present, not its size. With calories = 250f and
 * everything else null it yields false. With only sodium = 0f it yields true, since zero is
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class NutritionMatrixItem(
    @Json(name = "fat_calories")
    val fatCalories: Float? = null,
    @Json(name = "allergens")
    val allergens: List<String>? = null,
    @Json(name = "carbs")
    val carbs: Float? = null,
    @Json(name = "fiber")
    val fiber: Float? = null,
    @Json(name = "sodium")
    val sodium: Float? = null,
    @Json(name = "sugars")
    val sugars: Float? = null,
    @Json(name = "calories")
    val calories: Float? = null,
    @Json(name = "fat")
    val fat: Float? = null,
    @Json(name = "trans_fat")
    val transFat: Float? = null,
    @Json(name = "cholesterol")
    val cholesterol: Float? = null,
    @Json(name = "saturated_fat")
    val saturatedFat: Float? = null,
    @Json(name = "protein")
    val protein: Float? = null
) {
    /** Whether any nutrition value other than calories and allergens is present. */
    val isNotEmpty: Boolean
        get() = fat != null || fatCalories != null || carbs != null || fiber != null ||
                sodium != null || sugars != null || transFat != null || cholesterol != null ||
                saturatedFat != null || protein != null
}
