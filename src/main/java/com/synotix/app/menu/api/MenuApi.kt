package com.synotix.app.menu.api

import com.synotix.models.menu.GetMenuItemByIdApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import com.synotix.models.MenuApi as MenuApiResponse

/** The menus of a location and the details of one of their items. */
interface MenuApi {
    @GET("api/v1/locations/{locationId}/menus")
    suspend fun getLocationMenus(@Path("locationId") locationId: String): List<MenuApiResponse>

    @GET("api/v1/locations/{locationId}/menus/{menuId}/items/{itemId}")
    suspend fun getMenuItemById(
        @Path("locationId") locationId: String,
        @Path("menuId") menuId: String,
        @Path("itemId") itemId: String,
    ): GetMenuItemByIdApiResponse
}
