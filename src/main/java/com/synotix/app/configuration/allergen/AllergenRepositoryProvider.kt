/*
 * Binds AllergenRepositoryImpl as AllergenRepository, so the allergen use cases read from the
 * tenant settings.
 */
package com.synotix.app.configuration.allergen

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AllergenRepositoryProvider {
    @Binds
    fun bindAllergenRepository(impl: AllergenRepositoryImpl): AllergenRepository
}
