package com.synotix.app.configuration.allergen

import com.synotix.models.configuration.allergen.Allergen
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The tenant's allergens with the given ids (an item's allergen_ids), in the order of the ids. */
class GetAllergensByIdUseCase @Inject constructor(
    private val allergenRepository: AllergenRepository,
) {
    suspend operator fun invoke(ids: List<Int>?): List<Allergen> {
        val byId = allergenRepository.allergens.first().associateBy { it.id }
        return ids.orEmpty().mapNotNull { byId[it] }
    }
}
