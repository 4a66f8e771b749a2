package com.synotix.app.locations.usecase

import com.synotix.app.menu.repository.MenuRepository
import com.synotix.core.Result
import com.synotix.core.mapData
import com.synotix.models.Menu
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The menus of a location; with a menu id, only that menu. */
class GetLocationMenuByIdUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
) {
    operator fun invoke(locationId: String, menuId: String? = null): Flow<Result<List<Menu>>> =
        menuRepository.getLocationMenus(locationId).mapData { menus -> menus.filter { menuId == null || it.menuId == menuId } }
}
