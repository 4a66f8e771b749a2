package com.synotix.app.itemdetails

import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.itemdetails.ui.ItemIds
import com.synotix.models.menu.GetMenuItemByIdApiResponse
import com.synotix.models.menu.PickList
import javax.inject.Inject

/** The choices an item starts with: its default size and style, and the default pick-list items. */
class SelectionsFromDefaultsUseCase @Inject constructor() {

    /** The item itself: default size and style, its minimum quantity (at least 1), pick-list defaults. */
    operator fun invoke(item: GetMenuItemByIdApiResponse): PickListSelections.Selection {
        val sizeId = (item.sizes?.firstOrNull { it.isdefault == true } ?: item.sizes?.firstOrNull())?.sizeId?.toIntOrNull()
        val styleId = (item.styles?.firstOrNull { it.isdefault == true } ?: item.styles?.firstOrNull())?.styleId?.toIntOrNull()
        return PickListSelections.Selection(
            quantity = maxOf(item.minQuantity ?: 1, 1),
            sizeId = sizeId,
            styleId = styleId,
            nestedSelections = invoke(item.pickListsFor(sizeId, styleId)),
        )
    }

    /**
     * Every item with a default quantity is chosen at that quantity, in the variant the pick list
     * shows first (its default style, else the first variant), with its own pick lists' defaults.
     */
    operator fun invoke(pickLists: List<PickList>?): PickListSelections = PickListSelections(
        data = pickLists.orEmpty().mapNotNull { pickList ->
            val pickListId = pickList.pickListId ?: return@mapNotNull null
            val selected = pickList.pickListItems.orEmpty()
                .filter { (it.defaultQuantity ?: 0) > 0 }
                .associate { item ->
                    val variant = item.variants.orEmpty().let { variants ->
                        variants.firstOrNull { it.itemStyleId == pickList.displayHints?.defaultVariant?.itemStyleId }
                            ?: variants.firstOrNull()
                    }
                    val nested = item.childPickListData?.pickLists
                    ItemIds(menuId = item.menuId ?: 0, categoryId = item.catId ?: 0, itemId = item.itemId ?: 0) to
                        PickListSelections.Selection(
                            quantity = item.defaultQuantity ?: 0,
                            sizeId = variant?.itemSizeId,
                            styleId = variant?.itemStyleId,
                            nestedSelections = if (nested.isNullOrEmpty()) null else invoke(nested),
                        )
                }
            if (selected.isEmpty()) null else pickListId to selected
        }.toMap(),
    )
}
