package com.synotix.models.configuration.allergen

/**
 * An item class or allergen badge as shown next to an item: a name, with an empty name as the
 * fallback for a missing one, and its icon when there is one.
 */
data class ItemClassAllergenUI(
    val id: Int,
    val name: String,
    val iconUrl: String? = null,
)

fun Allergen.toItemClassAllergenUI(): ItemClassAllergenUI = ItemClassAllergenUI(
    id = id,
    name = name.orEmpty(),
    iconUrl = iconUrl,
)
