package com.synotix.models.itemdetails.ui

import com.synotix.models.configuration.allergen.ItemClassAllergenUI

data class PickListItemUi(
        val id: ItemIds,
        val name: String,
        val description: String?,
        val price: Int?,
        val selectionType: SelectionType,
        val selection: Selection,

        val isEnabled: Boolean,
        val isSingleSelect: Boolean,
        val imageUrl: String,

        val showQty: Boolean = false,
        val minQty: Int = 0,
        val allergens: List<ItemClassAllergenUI> = emptyList()
) {
    companion object

    data class Selection(val quantity: Int = 1,
                         val nestedSelections: List<PickListUi>?
    ) {
        /**
         * Zero or negative quantity counts as unselected; being outside the constructor, it is not
         * part of equals.
         */
        val isSelected = quantity > 0
    }

    sealed class SelectionType {
        object Quantity : SelectionType()
        object Nested : SelectionType()
        /**
         * Array fields are compared by reference in data-class equals.
         */
        data class Variants(val selectedIndex: Int,
                            val variants: Array<VariantUi>,
                            val isPizza: Boolean)
            : SelectionType() {
            /**
             * Throws if selectedIndex is outside variants.
             */
            val selectedVariant : VariantUi
                get() = variants[selectedIndex]
        }
    }

}
