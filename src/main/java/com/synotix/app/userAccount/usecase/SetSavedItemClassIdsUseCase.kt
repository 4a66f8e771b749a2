package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.datasource.UserAccountLocalDataSource
import javax.inject.Inject

/** Keeps the ids of the item classes the user filters the menu by. */
class SetSavedItemClassIdsUseCase @Inject constructor(
    private val userAccountLocalDataSource: UserAccountLocalDataSource,
) {
    suspend operator fun invoke(ids: Set<Int>) =
        userAccountLocalDataSource.update { it.clearItemClassIds().addAllItemClassIds(ids) }
}
