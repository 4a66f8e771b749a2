package com.synotix.app.menu.itemdetails.usecase

import com.synotix.app.menu.repository.MenuRepository
import com.synotix.core.Result
import com.synotix.models.menu.GetMenuItemByIdApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** An item of a location's menu with its sizes, styles, prices and pick lists. */
class GetMenuItemByIdUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
) {
    operator fun invoke(locationId: String, menuId: String, itemId: String): Flow<Result<GetMenuItemByIdApiResponse>> =
        menuRepository.getMenuItemById(locationId, menuId, itemId)
}
