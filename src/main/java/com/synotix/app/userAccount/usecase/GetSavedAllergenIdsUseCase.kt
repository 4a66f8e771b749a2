package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.datasource.UserAccountLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** The ids of the allergens the user filters the menu by, as they change. */
class GetSavedAllergenIdsUseCase @Inject constructor(
    private val userAccountLocalDataSource: UserAccountLocalDataSource,
) {
    operator fun invoke(): Flow<Set<Int>> =
        userAccountLocalDataSource.userAccount.map { it.allergenIdsList.toSet() }.distinctUntilChanged()
}
