package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSource
import com.synotix.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Marks a store as a favourite of the signed-in user; gives the favourites after. */
class AddFavoriteStoresUseCase @Inject constructor(
    private val userAccountRemoteDataSource: UserAccountRemoteDataSource,
) {
    operator fun invoke(storeId: String): Flow<Result<List<String>>> = userAccountRemoteDataSource.addFavoriteStore(storeId)
}
