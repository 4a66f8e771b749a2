/*
 * Converts the remote menus of a location into Menu, Category and MenuItem models through three
 * private mappers applied in turn: toMenu calls toCategory for each category, and toCategory calls
 * toMenuItem for each item. Item details are passed through as the API response.
 */
package com.synotix.app.menu.repository

import com.synotix.app.menu.datasources.MenuRemoteDataSource
import com.synotix.core.Result
import com.synotix.core.mapData
import com.synotix.models.Category
import com.synotix.models.CategoryApi
import com.synotix.models.Menu
import com.synotix.models.MenuItem
import com.synotix.models.MenuItemApi
import com.synotix.models.menu.GetMenuItemByIdApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.synotix.models.MenuApi as MenuApiResponse

/** The menus of a location (categories and items) and the details of an item. */
interface MenuRepository {
    fun getLocationMenus(locationId: String): Flow<Result<List<Menu>>>
    fun getMenuItemById(locationId: String, menuId: String, itemId: String): Flow<Result<GetMenuItemByIdApiResponse>>
}

class MenuRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuRemoteDataSource,
) : MenuRepository {
    override fun getLocationMenus(locationId: String): Flow<Result<List<Menu>>> =
        remoteDataSource.getLocationMenus(locationId).mapData { menus -> menus.map { it.toMenu() } }

    /**
     * Callers get the API response type directly, with no conversion.
     */
    override fun getMenuItemById(locationId: String, menuId: String, itemId: String) =
        remoteDataSource.getMenuItemById(locationId, menuId, itemId)
}

/**
 * A null categories list stays null rather than becoming empty.
 */
private fun MenuApiResponse.toMenu() = Menu(
    menuId = menuId,
    name = name,
    categories = categories?.map { it.toCategory() },
)

/**
 * A null items list becomes empty, unlike categories in toMenu.
 */
private fun CategoryApi.toCategory() = Category(
    categoryId = categoryId,
    name = name,
    shortDesc = shortDesc,
    imageUrls = imageUrls,
    items = items.orEmpty().map { it.toMenuItem() },
)

/**
 * Copies every field one to one, and variants and classes are passed on as given.
 */
private fun MenuItemApi.toMenuItem() = MenuItem(
    itemId = itemId,
    name = name,
    longDesc = longDesc,
    shortDesc = shortDesc,
    price = price,
    displayPrice = displayPrice,
    allergens = allergens,
    classIds = classIds,
    calorieRange = calorieRange,
    imageUrls = imageUrls,
    variants = variants,
    classes = classes,
)
