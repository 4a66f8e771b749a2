/*
 * Fetches the signed-in user's favourite store ids straight from the remote source; nothing is
 * stored on the device.
 */
package com.synotix.app.userAccount.usecase

import com.synotix.app.userAccount.datasource.UserAccountRemoteDataSource
import com.synotix.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The signed-in user's favourite stores (store ids). */
class GetFavoriteStoresUseCase @Inject constructor(
    private val userAccountRemoteDataSource: UserAccountRemoteDataSource,
) {
    operator fun invoke(): Flow<Result<List<String>>> = userAccountRemoteDataSource.getFavoriteStores()
}
