package com.synotix.app.itemdetails

import com.synotix.models.menu.GetMenuItemByIdApiResponse
import com.synotix.models.menu.PickList

/*
 * An item's prices (price_matrix) and pick lists (pick_list_matrix) are given per size id, then
 * style id. A null id stands for the item's first size or style.
 */

private fun <T> Map<String, Map<String, T>>.cell(sizeId: Int?, styleId: Int?): T? {
    val styles = (sizeId?.let { get(it.toString()) } ?: values.firstOrNull()) ?: return null
    return styleId?.let { styles[it.toString()] } ?: styles.values.firstOrNull()
}

/** The unit price of the item in the given size and style, without its pick list items. */
fun GetMenuItemByIdApiResponse.priceFor(sizeId: Int?, styleId: Int?): Int =
    priceMatrix?.cell(sizeId, styleId)?.basePrice ?: 0

/** The pick lists offered with the item in the given size and style. */
fun GetMenuItemByIdApiResponse.pickListsFor(sizeId: Int?, styleId: Int?): List<PickList> =
    pickListMatrix?.cell(sizeId, styleId)?.pickLists.orEmpty()
