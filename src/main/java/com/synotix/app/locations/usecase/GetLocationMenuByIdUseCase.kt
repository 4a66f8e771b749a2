package com.synotix.app.locations.usecase

import com.synotix.app.menu.repository.MenuRepository
import com.synotix.core.Result
import com.synotix.models.Menu
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The menus of a location; with a menu id, only that menu. */
class GetLocationMenuByIdUseCase @Inject constructor(
    private val menuRepository: MenuRepository,
) {
    operator fun invoke(locationId: String, menuId: String? = null): Flow<Result<List<Menu>>> =
        menuRepository.getLocationMenus(locationId).map { result ->
            if (result is Result.Success && menuId != null) Result.Success(result.data.filter { it.menuId == menuId }) else result
        }
}
