package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSource
import com.synotix.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Drops a store from the signed-in user's favourites; gives the favourites after. */
class RemoveFavoriteStoresUseCase @Inject constructor(
    private val userAccountRemoteDataSource: UserAccountRemoteDataSource,
) {
    operator fun invoke(storeId: String): Flow<Result<List<String>>> = userAccountRemoteDataSource.removeFavoriteStore(storeId)
}
