package com.synotix.app.configuration.allergen

import com.synotix.models.configuration.allergen.Allergen
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** The tenant's allergens, as the item details show them next to items. */
class GetAllergensUseCase @Inject constructor(
    private val allergenRepository: AllergenRepository,
) {
    suspend operator fun invoke(): List<Allergen> = allergenRepository.allergens.first()
}
