package com.synotix.models.itemdetails

import com.synotix.models.itemdetails.ui.ItemIds

/**
 * The user's choices on an item: per pick list id, the chosen items with their quantity, variant
 * and the choices made in their own (nested) pick lists.
 */
data class PickListSelections(
    val data: Map<Int, Map<ItemIds, Selection>> = emptyMap(),
) {
    data class Selection(
        val quantity: Int = 1,
        val sizeId: Int? = null,
        val styleId: Int? = null,
        val nestedSelections: PickListSelections? = null,
    )

    /**
     * The selection of one item; an item not chosen gives quantity 0 and no variant.
     */
    fun getSelection(pickListId: Int, itemIds: ItemIds): Selection =
        data[pickListId]?.get(itemIds) ?: Selection(quantity = 0)

    /** How many items are chosen in the pick list, quantities summed. */
    fun getPickListSelectionsQuantity(pickListId: Int): Int =
        data[pickListId]?.values?.sumOf { it.quantity } ?: 0
}
