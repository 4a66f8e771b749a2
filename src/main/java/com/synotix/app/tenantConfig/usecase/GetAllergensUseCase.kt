/*
 * Reads the tenant settings once via first() and returns their allergens; null settings or a null
 * list both give an empty list, never null.
 */
package com.synotix.app.tenantConfig.usecase

import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.models.configuration.allergen.Allergen
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The allergens the tenant lists. */
class GetAllergensUseCase @Inject constructor(
    private val tenantConfigurationRepository: TenantConfigurationRepository,
) {
    suspend operator fun invoke(): List<Allergen> = tenantConfigurationRepository.settings.first()?.allergens.orEmpty()
}
