package com.synotix.models

/**
 * Domain model of a menu item (MenuItemApi), as Category is of CategoryApi.
 */
data class MenuItem(
    val itemId: String? = null,
    val name: String? = null,
    val longDesc: String? = null,
    val shortDesc: String? = null,
    val price: Int? = null,
    val displayPrice: Float? = null,
    val allergens: List<Int>? = null,
    val classIds: List<Int>? = null,
    val calorieRange: List<Int>? = null,
    val imageUrls: ImageUrl? = null,
    val variants: List<Variant>? = null,
    val classes: Map<String, Boolean>? = null
)
