/*
 * Derives the allergen list from the tenant settings flow. It emits an empty list while settings
 * are null or carry no allergens, and a new list each time the settings change.
 */
package com.synotix.app.configuration.allergen

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.allergen.Allergen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The allergens of the tenant's settings. */
interface AllergenRepository {
    val allergens: Flow<List<Allergen>>
}

class AllergenRepositoryImpl @Inject constructor(
    tenantConfigurationRepository: TenantConfigurationRepository,
) : AllergenRepository {
    override val allergens: Flow<List<Allergen>> =
        tenantConfigurationRepository.settings.map { it?.allergens.orEmpty() }
}
