/*
 * Mirrors the menu JSON, mapping menu_id to menuId; Menu carries the same fields with Category in
 * place of CategoryApi.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuApi(
        @Json(name = "menu_id")
        val menuId: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "categories")
        val categories: List<CategoryApi>? = null
)
