/*
 * Each method wraps one MenuApi call with flowWrapper.wrap on the injected dispatcher and returns
 * the Flow of Result it gives. The API types go out unchanged, and MenuRepositoryImpl converts the
 * menus. The alias MenuApiResponse keeps the response model apart from the Retrofit interface of
 * the same name.
 */
package com.synotix.app.menu.datasources

import com.synotix.app.menu.api.MenuApi
import com.synotix.core.FlowNetworkResponseWrapper
import com.synotix.core.Result
import com.synotix.models.menu.GetMenuItemByIdApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.synotix.models.MenuApi as MenuApiResponse

interface MenuRemoteDataSource {
    fun getLocationMenus(locationId: String): Flow<Result<List<MenuApiResponse>>>
    fun getMenuItemById(locationId: String, menuId: String, itemId: String): Flow<Result<GetMenuItemByIdApiResponse>>
}

class MenuRemoteDataSourceImpl @Inject constructor(
    private val flowWrapper: FlowNetworkResponseWrapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val menuApi: MenuApi,
) : MenuRemoteDataSource {
    override fun getLocationMenus(locationId: String): Flow<Result<List<MenuApiResponse>>> =
        flowWrapper.wrap(coroutineDispatcher) { menuApi.getLocationMenus(locationId) }

    override fun getMenuItemById(locationId: String, menuId: String, itemId: String): Flow<Result<GetMenuItemByIdApiResponse>> =
        flowWrapper.wrap(coroutineDispatcher) { menuApi.getMenuItemById(locationId, menuId, itemId) }
}
