package com.synotix.models.configuration.allergen

/**
 * An allergen of the tenant's settings (ConfigSettings.allergens). Menu items and pick list items
 * refer to it by id; name and iconUrl may be null, as the backend sends them.
 */
data class Allergen(
    val id: Int,
    val name: String? = null,
    val iconUrl: String? = null,
)
