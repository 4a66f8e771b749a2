/*
 * Sums the price of pick list selections, with the two methods calling each other to recurse into
 * nested selections.
 */
package com.synotix.app.itemdetails

import com.synotix.models.itemdetails.PickListSelections
import com.synotix.models.menu.PickList
import com.synotix.models.menu.PickListItem

import javax.inject.Inject

class GetPriceForSelectionsUseCase @Inject constructor() {
    /**
     * Each selected item is found by pick list id and its three item ids, and quantity times its
     * unit price is added. If any selected item can't be found, including when pickLists is null,
     * the total is 0.
     */
    operator fun invoke(
        pickLists: List<PickList?>?,
        selections: PickListSelections,
    ): Int {
        var price = 0
        for ((pickListId, pickListSelectionItems) in selections.data) {
            for ((itemIds, itemSelection) in pickListSelectionItems) {
                val pickListItem = pickLists
                    ?.find { it?.pickListId == pickListId }
                    ?.pickListItems
                    ?.find {
                        it.menuId == itemIds.menuId &&
                                it.catId == itemIds.categoryId &&
                                it.itemId == itemIds.itemId
                    }
                    ?: return 0
                val basePrice = pickListItem.basePrice?.toInt() ?: 0
                val selectionPrice = getPriceForSelection(pickListItem, itemSelection)
                price += itemSelection.quantity * selectionPrice
            }
        }
        return price
    }

    /**
     * A variant matching the selected size and style replaces the base price, and then the nested
     * selections, priced against the child pick lists, are added. For example, base 300, a
     * matching variant at 350 and a nested total of 50 give 400.
     */
    fun getPriceForSelection(item: PickListItem, selection: PickListSelections.Selection): Int {
        var price: Int = item.basePrice ?: 0
        item.variants
            ?.find {
                it.itemSizeId == selection.sizeId &&
                        it.itemStyleId == selection.styleId
            }
            ?.price
            ?.let { price = it }
        selection.nestedSelections?.let { nestedSelection ->
            price += invoke(
                pickLists = item.childPickListData?.pickLists,
                selections = nestedSelection,
            )
        }
        return price
    }

}
