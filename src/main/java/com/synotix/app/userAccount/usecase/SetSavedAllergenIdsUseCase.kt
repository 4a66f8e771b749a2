package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.datasource.UserAccountLocalDataSource
import javax.inject.Inject

/** Keeps the ids of the allergens the user filters the menu by. */
class SetSavedAllergenIdsUseCase @Inject constructor(
    private val userAccountLocalDataSource: UserAccountLocalDataSource,
) {
    suspend operator fun invoke(ids: Set<Int>) =
        userAccountLocalDataSource.update { it.clearAllergenIds().addAllAllergenIds(ids) }
}
