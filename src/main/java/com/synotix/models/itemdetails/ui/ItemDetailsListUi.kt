package com.synotix.models.itemdetails.ui

import com.synotix.models.configuration.allergen.ItemClassAllergenUI

/** One row of the item details list, top to bottom. */
sealed class ItemDetailsListUi {
    /** Name, description, image and the price of the current choice (unit price times quantity). */
    data class Header(
        val name: String,
        val description: String?,
        val imageUrl: String?,
        val price: Int,
        val allergens: List<ItemClassAllergenUI>,
    ) : ItemDetailsListUi()

    /** The item's sizes or its styles, when it has more than one; exactly one is selected. */
    data class Variants(val label: String, val variants: List<VariantUi>) : ItemDetailsListUi()

    data class PickList(val pickList: PickListUi) : ItemDetailsListUi()

    data class Notes(val notes: PickListNotesUi) : ItemDetailsListUi()

    data class Quantity(val quantity: Int, val minQuantity: Int, val maxQuantity: Int?) : ItemDetailsListUi()
}
